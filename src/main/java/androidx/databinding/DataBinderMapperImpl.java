package androidx.databinding;

/** DataBindingUtil loads this class by name; it joins the app's mapper and those it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_camera_23.DataBinderMapperImpl());
    }
}
