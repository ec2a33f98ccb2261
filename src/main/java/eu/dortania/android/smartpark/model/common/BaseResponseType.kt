/*
 * Response base that adds nothing of its own and takes funcCode, message and context from
 * BaseResultType.
 */
package eu.dortania.android.smartpark.model.common

open class BaseResponseType : BaseResultType()
