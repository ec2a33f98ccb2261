package eu.dortania.android.smartpark.model.map

/**
 * Element of ZoneInfoListType; nothing reads its content.
 */
class ZoneInfoType
