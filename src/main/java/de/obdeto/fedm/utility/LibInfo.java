/*
 * Exposes version and dependency information from the native library as static methods, each
 * annotated @Rpc and forwarding to a matching native method. The private constructor prevents
 * instances.
 */
package de.obdeto.fedm.utility;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.internal.NativeLibraries;

public class LibInfo
{
  /**
   * Loading runs when the class is initialized, which happens before any of its static methods
   * runs, so the native methods below are bound before first use.
   */
  static
  {
    NativeLibraries.loadFedmLibrary();
  }

  private LibInfo()
  {

  }

  @Rpc
  public static String libVersion()
  {
    return nativeLibVersion();
  }

  @Rpc
  public static int libVersionMajor()
  {
    return nativeLibVersionMajor();
  }

  @Rpc
  public static int libVersionMinor()
  {
    return nativeLibVersionMinor();
  }

  @Rpc
  public static int libVersionDevel()
  {
    return nativeLibVersionDevel();
  }

  @Rpc
  public static String libVersionRevision()
  {
    return nativeLibVersionRevision();
  }

  @Rpc
  public static boolean evaluateLibDependencies()
  {
    return nativeEvaluateLibDependencies();
  }

  @Rpc
  public static String getDependentLibVersions()
  {
    return nativeGetDependentLibVersions();
  }

  private static native String nativeLibVersion();
  private static native int nativeLibVersionMajor();
  private static native int nativeLibVersionMinor();
  private static native int nativeLibVersionDevel();
  private static native String nativeLibVersionRevision();
  private static native boolean nativeEvaluateLibDependencies();
  private static native String nativeGetDependentLibVersions();
}
