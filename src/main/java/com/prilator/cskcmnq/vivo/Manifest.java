/*
 * Holds one custom permission name as a string constant.
 */
package com.prilator.cskcmnq.vivo;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.prilator.cskcmnq.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
