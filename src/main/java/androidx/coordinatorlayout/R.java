package androidx.coordinatorlayout;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int coordinatorLayoutStyle = 0x7f040110;
        public static int keylines = 0x7f040211;
        public static int layout_anchor = 0x7f04021c;
        public static int layout_anchorGravity = 0x7f04021d;
        public static int layout_behavior = 0x7f04021e;
        public static int layout_dodgeInsetEdges = 0x7f04024b;
        public static int layout_insetEdge = 0x7f040254;
        public static int layout_keyline = 0x7f040255;
        public static int statusBarBackground = 0x7f04037c;
    }
    public static final class id {
        private id() {}

        public static int bottom = 0x7f090069;
        public static int end = 0x7f0900c0;
        public static int left = 0x7f090109;
        public static int none = 0x7f090154;
        public static int right = 0x7f090178;
        public static int start = 0x7f0901b7;
        public static int top = 0x7f0901e9;
    }
    public static final class style {
        private style() {}

        public static int Widget_Support_CoordinatorLayout = 0x7f11043f;
    }
    public static final class styleable {
        private styleable() {}

        public static int[] CoordinatorLayout = {
            0x7f040211, 0x7f04037c
        };
        public static int[] CoordinatorLayout_Layout = {
            android.R.attr.layout_gravity,
            0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04024b, 0x7f040254,
            0x7f040255
        };
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
    }
}
