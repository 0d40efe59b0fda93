/*
 * Empty abstract base for the entries gathered into library sets.
 */
package app.libraries;

public abstract class Library {
}
