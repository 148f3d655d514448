package android.databinding;

/**
 * Written in place of the app-level mapper the data-binding compiler generates for the application.
 * DataBindingUtil loads it by this name; it merges the app's mapper with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new sk.norririx.shopino.DataBinderMapperImpl());
  }
}
