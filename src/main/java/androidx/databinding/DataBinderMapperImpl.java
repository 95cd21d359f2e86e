// What the data-binding compiler writes into an app: the merged mapper DataBindingUtil loads,
// holding the app's own mapper (which adds the libraries' mappers through collectDependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tordatix.chatgpt.DataBinderMapperImpl());
    }
}
