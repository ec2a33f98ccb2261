package eu.dortania.android.smartpark.singleton.utils.localization;

import eu.dortania.android.smartpark.rest.events.utils.LocalisationUpdatedEvent;

/**
 * Posted by LocalisationManager when the user picks another language. It is a successful
 * LocalisationUpdatedEvent, so subscribers of either type receive it.
 */
public class LocalizationChangedEvent extends LocalisationUpdatedEvent {

    public LocalizationChangedEvent() {
        super(true);
    }
}
