package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (what the dataBinding build step generates; this build has
 * none): it hands over to the app's com.tellerel.core.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own mapper brings in its layouts and, through its dependencies, the adapters
    // library's.
    addMapper(new com.tellerel.core.DataBinderMapperImpl());
  }
}
