package eu.dortania.android.smartpark.ui.view;

/**
 * A list row: the type picks the view holder, the object is what the holder shows (null for
 * type-only rows).
 */
public class AdapterViewItem<T> {

    private final int type;
    private T object;

    public AdapterViewItem(int type) {
        this.type = type;
    }

    public AdapterViewItem(int type, T object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public T getObject() {
        return object;
    }
}
