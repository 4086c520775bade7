/*
 * The recorder's filter choices; values() and ordinal() follow the order declared here.
 */
package record.filter;

public enum FilterType {
    NONE,
    WARM,
    COOL,
    HUDSON,
    N1977
}
