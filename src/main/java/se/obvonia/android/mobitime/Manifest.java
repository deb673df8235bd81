/*
 * Declares one constant holding the app's custom permission name as a string.
 */
package se.obvonia.android.mobitime;

/**
 * Automatically generated manifes constants
 */
public final class Manifest
{
  public final static class permission
  {
    public final static String C2D_MESSAGE = "se.obvonia.android.mobitime.r.dala.permission.C2D_MESSAGE";
  }
}
