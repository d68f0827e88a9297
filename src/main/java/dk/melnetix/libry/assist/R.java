package dk.melnetix.libry.assist;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ic_launcher_background = 0x7f060073;

    public static int ic_launcher_beta_background = 0x7f060074;

    public static int ic_launcher_debug_background = 0x7f060075;
  }

  public static final class drawable {
    private drawable() {}

    public static int assets_scanner = 0x7f080055;

    public static int assets_text_gradient = 0x7f080056;

    public static int ic_launcher_beta_foreground = 0x7f080088;

    public static int ic_launcher_debug_foreground = 0x7f080089;

    public static int ic_launcher_foreground = 0x7f08008a;

    public static int node_modules_reactnative_libraries_logbox_ui_logboximages_alerttriangle = 0x7f0800b0;

    public static int node_modules_reactnative_libraries_logbox_ui_logboximages_chevronleft = 0x7f0800b1;

    public static int node_modules_reactnative_libraries_logbox_ui_logboximages_chevronright = 0x7f0800b2;

    public static int node_modules_reactnative_libraries_logbox_ui_logboximages_close = 0x7f0800b3;

    public static int node_modules_reactnative_libraries_logbox_ui_logboximages_loader = 0x7f0800b4;

    public static int node_modules_reactnativedropdownalert_assets_cancel = 0x7f0800b5;

    public static int node_modules_reactnativedropdownalert_assets_error = 0x7f0800b6;

    public static int node_modules_reactnativedropdownalert_assets_info = 0x7f0800b7;

    public static int node_modules_reactnativedropdownalert_assets_success = 0x7f0800b8;

    public static int node_modules_reactnativedropdownalert_assets_warn = 0x7f0800b9;

    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0800ba;

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0800bb;

    public static int rn_edit_text_material = 0x7f0800cd;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0a0036;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_beta = 0x7f0d0001;

    public static int ic_launcher_debug = 0x7f0d0002;

    public static int ic_launcher_round = 0x7f0d0003;
  }

  public static final class raw {
    private raw() {}

    public static int error = 0x7f0f0000;

    public static int success = 0x7f0f0003;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f10001d;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f100049;

    public static int default_web_client_id = 0x7f10006c;

    public static int firebase_database_url = 0x7f10007c;

    public static int gcm_defaultSenderId = 0x7f10007d;

    public static int google_api_key = 0x7f100081;

    public static int google_app_id = 0x7f100082;

    public static int google_crash_reporting_api_key = 0x7f100083;

    public static int google_storage_bucket = 0x7f100084;

    public static int project_id = 0x7f1000e1;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f11000a;
  }

  public static final class xml {
    private xml() {}

    public static int nfc_tech_list = 0x7f130003;
  }
}
