/*
 * Declares the Smartpark REST API as a Retrofit interface; ServiceGenerator turns it into a live
 * implementation whose calls all pass through its header and logging interceptors. Each method
 * names an absolute URL, which Retrofit uses instead of the base URL. Each method returns an
 * unexecuted Call that the caller must enqueue or execute. Request objects are written to JSON by
 * the Gson converter, except plain String bodies, which the scalars converter sends as text.
 */
package eu.dortania.android.smartpark.rest;

import eu.dortania.android.smartpark.model.balance.create.CreateBalanceRequest;
import eu.dortania.android.smartpark.model.balance.create.CreateBalanceResponse;
import eu.dortania.android.smartpark.model.balance.history.BalanceHistoryRequest;
import eu.dortania.android.smartpark.model.balance.history.BalanceHistoryResponse;
import eu.dortania.android.smartpark.model.balance.list.BalanceListResponse;
import eu.dortania.android.smartpark.model.balance.setdefault.DefaultBalanceResponseType;
import eu.dortania.android.smartpark.model.common.BaseResponseType;
import eu.dortania.android.smartpark.model.device.UserDeviceRequest;
import eu.dortania.android.smartpark.model.device.UserDeviceResponse;
import eu.dortania.android.smartpark.model.map.PlaceMapObjectResponse;
import eu.dortania.android.smartpark.model.map.PlaceQueryRequest;
import eu.dortania.android.smartpark.model.map.PlaceQueryResponse;
import eu.dortania.android.smartpark.model.map.ZoneMapObjectRequest;
import eu.dortania.android.smartpark.model.map.ZoneMapObjectResponse;
import eu.dortania.android.smartpark.model.parking.ParkingInfoResponse;
import eu.dortania.android.smartpark.model.parking.ParkingInitRequest;
import eu.dortania.android.smartpark.model.parking.ParkingInitResponse;
import eu.dortania.android.smartpark.model.parking.ParkingStartRequest;
import eu.dortania.android.smartpark.model.parking.ParkingStartResponse;
import eu.dortania.android.smartpark.model.parking.ParkingStopRequest;
import eu.dortania.android.smartpark.model.parking.ParkingStopResponse;
import eu.dortania.android.smartpark.model.parking.calculate.CalculateDebtPriceRequest;
import eu.dortania.android.smartpark.model.parking.calculate.CalculateDebtPriceResponse;
import eu.dortania.android.smartpark.model.parking.list.ParkingListRequest;
import eu.dortania.android.smartpark.model.parking.list.ParkingListResponse;
import eu.dortania.android.smartpark.model.payment.PayTransactionRequest;
import eu.dortania.android.smartpark.model.payment.PayTransactionResponse;
import eu.dortania.android.smartpark.model.payment.PaymentRequestAliPay;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.model.payment.check.PayCheckRequest;
import eu.dortania.android.smartpark.model.payment.check.PayCheckResponse;
import eu.dortania.android.smartpark.model.permit.PermitRequest;
import eu.dortania.android.smartpark.model.permit.PermitResponse;
import eu.dortania.android.smartpark.model.pojo.LocalisationEnumListResponse;
import eu.dortania.android.smartpark.model.user.SendPhoneNumberResponse;
import eu.dortania.android.smartpark.model.user.UserInfoResponse;
import eu.dortania.android.smartpark.model.user.avatar.AvatarRequestType;
import eu.dortania.android.smartpark.model.user.avatar.AvatarResponseType;
import eu.dortania.android.smartpark.model.user.login.UserLoginRequest;
import eu.dortania.android.smartpark.model.user.login.UserLoginResponse;
import eu.dortania.android.smartpark.model.user.modify.UserInfoModifyRequest;
import eu.dortania.android.smartpark.model.user.password.PasswordResetRequest;
import eu.dortania.android.smartpark.model.user.password.PasswordResetResponse;
import eu.dortania.android.smartpark.model.user.password.UserChangePasswordRequest;
import eu.dortania.android.smartpark.model.user.password.UserChangePasswordResponse;
import eu.dortania.android.smartpark.model.user.registration.CustomerRegistrationRequest;
import eu.dortania.android.smartpark.model.user.registration.CustomerRegistrationResponse;
import eu.dortania.android.smartpark.model.vehicle.create.CreateVehicleRequest;
import eu.dortania.android.smartpark.model.vehicle.create.CreateVehicleResponse;
import eu.dortania.android.smartpark.model.vehicle.delete.DeleteVehicleResponse;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentListResponse;
import eu.dortania.android.smartpark.model.vehicle.modify.VehicleInfoModifyRequest;
import eu.dortania.android.smartpark.model.vehicle.modify.VehicleInfoModifyResponse;
import eu.dortania.android.smartpark.model.vehicle.type.VehicleTypeListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SmartparkService {

    @POST("https://parking.example/ws/user/passwordReset/reset")
    Call<PasswordResetResponse> passwordRecovery(@Body PasswordResetRequest requestEntity);

    /**
     * The credentials travel in the X-USERNAME and X-PASSWORD headers, not in the JSON body.
     */
    @POST("https://parking.example/ws/user/userlogin")
    Call<UserLoginResponse> login(@Header("X-USERNAME") String email, @Header("X-PASSWORD") String password, @Body UserLoginRequest requestEntity);

    /**
     * Void discards any response body, so the caller learns the result only from the HTTP status;
     * the session id comes from the interceptor.
     */
    @GET("https://parking.example/ws/user/isAuthenticated")
    Call<Void> checkSession();

    /**
     * The session id is passed explicitly here, in addition to whatever the interceptor adds from
     * SessionManager.
     */
    @GET("https://parking.example/ws/user/logout")
    Call<Void> logout(@Header("X-SESSIONID") String sessionId);

    /**
     * The session id is passed by the caller instead of relying only on the interceptor.
     */
    @POST("https://parking.example/ws/user/customerRegistration")
    Call<CustomerRegistrationResponse> startUserRegistration(@Header("X-SESSIONID") String sessionId, @Body CustomerRegistrationRequest requestEntity);

    /**
     * This overload puts the device id into the path and uses PUT.
     */
    @PUT("https://parking.example/ws/user/device/{id}")
    Call<UserDeviceResponse> regBaiduPush(@Path("id") String id, @Body UserDeviceRequest requestEntity);

    /**
     * This overload has the same name and body type but no id, and uses POST on the collection
     * path.
     */
    @POST("https://parking.example/ws/user/device")
    Call<UserDeviceResponse> regBaiduPush(@Body UserDeviceRequest requestEntity);

    // DELETE carrying a body has to be declared through @HTTP
    @HTTP(method = "DELETE", path = "https://parking.example/ws/user/device/{id}", hasBody = true)
    Call<BaseResponseType> removeBaiduPush(@Path("id") String id, @Body UserDeviceRequest requestEntity);

    /**
     * Returns zones and sections for the map area described by the request.
     */
    @POST("https://parking.example/ws/regional/map/zone")
    Call<ZoneMapObjectResponse> getMapZoneAndSection(@Body ZoneMapObjectRequest requestEntity);

    /**
     * The request sorts results by NAME ascending; getPlaceTables on the response may return null.
     */
    @POST("https://parking.example/ws/regional/place/query")
    Call<PlaceQueryResponse> getParkingPlacesByName(@Body PlaceQueryRequest requestEntity);

    /**
     * The section id is placed into the URL path; Retrofit URL-encodes it.
     */
    @GET("https://parking.example/ws/regional/map/place/{sectionID}")
    Call<PlaceMapObjectResponse> getSectionPlaces(@Path("sectionID") String sectionID);

    /**
     * The trailing slash in the path is sent as written.
     */
    @POST("https://parking.example/ws/parking/init/customer/")
    Call<ParkingInitResponse> initParking(@Body ParkingInitRequest body);

    /**
     * The id in the path and the start request body are sent together in a single call.
     */
    @POST("https://parking.example/ws/parking/start/{id}")
    Call<ParkingStartResponse> startParking(@Path("id") String id, @Body ParkingStartRequest body);

    /**
     * This stop variant and the next two share the same request and response types and differ only
     * in their URL path.
     */
    @POST("https://parking.example/ws/parking/stop/{parkingEventId}")
    Call<ParkingStopResponse> stopRunningParking(@Path("parkingEventId") String id, @Body ParkingStopRequest body);

    /**
     * This path contains the segment customerDebtZero; it takes the same request and response
     * types as stopRunningParking.
     */
    @POST("https://parking.example/ws/parking/stop/customerDebtZero/{parkingEventId}")
    Call<ParkingStopResponse> stopZeroFeeParking(@Path("parkingEventId") String id, @Body ParkingStopRequest body);

    /**
     * This path contains the segment employee; it takes the same request and response types as the
     * other stop calls.
     */
    @POST("https://parking.example/ws/parking/stop/employee/{parkingEventId}")
    Call<ParkingStopResponse> stopBacklogParking(@Path("parkingEventId") String id, @Body ParkingStopRequest body);

    /**
     * The parking event id in the path selects the event whose debt is calculated.
     */
    @POST("https://parking.example/ws/parking/debt/calculate/{parkingEventId}")
    Call<CalculateDebtPriceResponse> calculateDebtPrice(@Path("parkingEventId") String id, @Body CalculateDebtPriceRequest body);

    /**
     * Looks up a parking event through a debt id, not through the parking event id.
     */
    @GET("https://parking.example/ws/parking/debt/{id}")
    Call<ParkingInfoResponse> getParkingEventByDebtId(@Path("id") String id);

    /**
     * The balance to create is sent as the JSON body.
     */
    @POST("https://parking.example/ws/balance/createBalance")
    Call<CreateBalanceResponse> createNewBalance(@Body CreateBalanceRequest body);

    /**
     * Has no parameters; the user is identified only by the session headers.
     */
    @GET("https://parking.example/ws/balance/assignment/list")
    Call<BalanceListResponse> getBalances();

    @PUT("https://parking.example/ws/balance/balanceDefault/{userId}/{balanceId}")
    Call<DefaultBalanceResponseType> setDefaultBalance(@Path("userId") String userId, @Path("balanceId") String balanceId);

    /**
     * The vehicle data is sent as the JSON body.
     */
    @POST("https://parking.example/ws/vehicle/createVehicle")
    Call<CreateVehicleResponse> createNewVehicle(@Body CreateVehicleRequest body);

    /**
     * Has no parameters and returns the available vehicle types.
     */
    @GET("https://parking.example/ws/vehicle/vehicleType/list")
    Call<VehicleTypeListResponse> getVehicleTypes();

    /**
     * Has no parameters; the session headers identify whose vehicles are listed.
     */
    @GET("https://parking.example/ws/vehicle/assignment/list")
    Call<VehicleAssignmentListResponse> getVehicles();

    @PUT("https://parking.example/ws/vehicle/assignment/default/{id}")
    Call<BaseResponseType> setDefaultVehicle(@Path("id") String id);

    /**
     * A plain DELETE with no body; only the path id is sent.
     */
    @DELETE("https://parking.example/ws/vehicle/{id}")
    Call<DeleteVehicleResponse> deleteVehicle(@Path("id") String id);

    /**
     * The same path as deleteVehicle, but with PUT and a modification body.
     */
    @PUT("https://parking.example/ws/vehicle/{id}")
    Call<VehicleInfoModifyResponse> editVehicle(@Path("id") String id, @Body VehicleInfoModifyRequest requestEntity);

    /**
     * A GET on the same path that saveUserChange writes to with PUT.
     */
    @GET("https://parking.example/ws/user/customerInfo")
    Call<UserInfoResponse> getUserDetails();

    /**
     * Returns the localisation enum lists as the response object.
     */
    @GET("https://parking.example/ws/user/enumList")
    Call<LocalisationEnumListResponse> getLocalisation();

    /**
     * Returns the same response type as getUserDetails, so callers can refresh their stored user
     * from the reply.
     */
    @PUT("https://parking.example/ws/user/customerInfo")
    Call<UserInfoResponse> saveUserChange(@Body UserInfoModifyRequest requestEntity);

    /**
     * The password change request is sent as the JSON body.
     */
    @POST("https://parking.example/ws/user/passwordChange")
    Call<UserChangePasswordResponse> changeUserPassword(@Body UserChangePasswordRequest requestEntity);

    /**
     * The same path as saveAvatar, read with GET.
     */
    @GET("https://parking.example/ws/user/customerAvatar")
    Call<AvatarResponseType> getAvatar();

    /**
     * The same path as getAvatar, written with POST.
     */
    @POST("https://parking.example/ws/user/customerAvatar")
    Call<AvatarResponseType> saveAvatar(@Body AvatarRequestType requestEntity);

    /**
     * Query parameters for the parking history are sent in the JSON body rather than in the URL.
     */
    @POST("https://parking.example/ws/parking/parkingListQuery")
    Call<ParkingListResponse> getParkingHistory(@Body ParkingListRequest requestEntity);

    /**
     * Filter parameters for the balance history travel in the POST body.
     */
    @POST("https://parking.example/ws/balance/history/list")
    Call<BalanceHistoryResponse> getBalanceHistory(@Body BalanceHistoryRequest requestEntity);

    /**
     * The transaction details are sent as the JSON body.
     */
    @POST("https://parking.example/ws/balance/paytransaction")
    Call<PayTransactionResponse> payDebtTransaction(@Body PayTransactionRequest requestEntity);

    /**
     * The payment request is sent to the alipay path.
     */
    @POST("https://parking.example/ws/alipay/payment")
    Call<PaymentResponseAliPay> payAliPay(@Body PaymentRequestAliPay requestEntity);

    /**
     * The check request is sent as the JSON body.
     */
    @POST("https://parking.example/ws/balance/paycheck")
    Call<PayCheckResponse> payCheck(@Body PayCheckRequest requestEntity);

    /**
     * The query for permits is sent as the JSON body.
     */
    @POST("https://parking.example/ws/whitelist/query")
    Call<PermitResponse> getPermit(@Body PermitRequest requestEntity);

    /**
     * A String body goes through ScalarsConverterFactory, so the number is sent as raw text, with
     * the caller choosing the Content-Type.
     */
    @POST("https://parking.example/ws/user/appRegistration")
    Call<SendPhoneNumberResponse> sendPhoneNumber(@Header("Content-Type") String contentType, @Body String phoneNumber);

}
