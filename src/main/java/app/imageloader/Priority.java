/*
 * Declares five priority constants, ordered by declaration from IMMEDIATE.
 */
package app.imageloader;

public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW,priority
}
