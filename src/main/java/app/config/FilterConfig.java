/*
 * Holds process-wide mutable filter settings: a six-entry filter list filled once in a static
 * initializer, a default intensity of 0.85 and a scale of 1.0.
 */
package app.config;

import record.filter.FilterType;

public class FilterConfig {
    public static FilterType[] filters;
    public static float defaultIntensity = 0.85F;
    public static float scale = 1.0F;
    
    static {
        filters = new FilterType[]{
                FilterType.NONE,
                FilterType.WARM,
                FilterType.COOL,
                FilterType.HUDSON,
                FilterType.WARM,
                FilterType.N1977
        };
    }
}
