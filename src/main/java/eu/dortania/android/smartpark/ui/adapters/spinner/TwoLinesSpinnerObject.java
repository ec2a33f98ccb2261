package eu.dortania.android.smartpark.ui.adapters.spinner;

/**
 * A spinner entry with a title and an optional second line (null for none).
 */
public class TwoLinesSpinnerObject {

    private final String title;
    private final String message;

    public TwoLinesSpinnerObject(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
