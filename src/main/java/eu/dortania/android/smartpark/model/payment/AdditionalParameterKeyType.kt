/*
 * Keys that name additional payment parameters; every current constant sits under the wechat
 * group.
 */
package eu.dortania.android.smartpark.model.payment

enum class AdditionalParameterKeyType {

    //wechat
    WECHAT_APP_ID, WECHAT_MCH_ID, WECHAT_TYPE

}
