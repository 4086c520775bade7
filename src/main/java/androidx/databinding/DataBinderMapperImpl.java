/*
 * Registers the app package's generated mapper, so layout lookups are answered by that mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: it hands each layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanvemex.flodfgg.DataBinderMapperImpl());
  }
}
