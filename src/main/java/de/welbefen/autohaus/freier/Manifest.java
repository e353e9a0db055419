/*
 * Holds the custom maps permission string as a constant for other code.
 */
package de.welbefen.autohaus.freier;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE = "de.welbefen.autohaus.freier.permission.MAPS_RECEIVE";
  }
}
