package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (the data-binding compiler generates it):
 * it merges the app's mapper, which lists its layouts, with the ones that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evdaza.refahplus.DataBinderMapperImpl());
  }
}
