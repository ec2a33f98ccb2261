/*
 * Result event whose payload is typed as LocalisationEnumListResponse, with no members of its own.
 */
package eu.dortania.android.smartpark.rest.events.utils;

import eu.dortania.android.smartpark.model.pojo.LocalisationEnumListResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class EnumLocalisationReceivedRestEvent extends BaseRestEvent<LocalisationEnumListResponse> {
}
