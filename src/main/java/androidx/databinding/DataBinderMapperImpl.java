/*
 * Adds the app's generated binding mapper to the merged mapper, so layout lookups reach the app's
 * layouts.
 */
package androidx.databinding;

/** What the data binding compiler generates: the mapper that DataBindingUtil loads, handing on to the app's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soldenor.gallery.resize.clean.DataBinderMapperImpl());
  }
}
