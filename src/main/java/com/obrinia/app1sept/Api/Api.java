/*
 * Declares the Retrofit contract through which the app talks to its backend: each method maps to
 * one POST path relative to the configured base URL, and each returns an unsent Call that the
 * caller must run with execute() or enqueue(). Most requests are application/x-www-form-urlencoded
 * bodies whose keys come from the @Field annotations. A few bulk requests post a List serialized
 * by the registered converter as an @Body. The endpoints cover accounts and wallet, market, rate
 * and number lookups, history and statements, and three parallel play flows under the
 * WebServiceModule, Jackpot and StarLine prefixes. In each play flow, entries are added to a
 * temporary cart keyed by cartId, listed, removed singly or all at once, and then finalized.
 * Nearly every form request also carries the app identifier, so the server can scope its answer to
 * one app.
 */
package com.obrinia.app1sept.Api;

import com.obrinia.app1sept.Model.AdminInfoModel;
import com.obrinia.app1sept.Model.AllowSystemModel;
import com.obrinia.app1sept.Model.AppInfoModel;
import com.obrinia.app1sept.Model.BdHtrSendList;
import com.obrinia.app1sept.Model.Bdn.BdnRstResponse;
import com.obrinia.app1sept.Model.Crt.CrtModel;
import com.obrinia.app1sept.Model.Crt.CrtModelList;
import com.obrinia.app1sept.Model.DateResponse;
import com.obrinia.app1sept.Model.GameRateResponse;
import com.obrinia.app1sept.Model.Htr.BdHtrsResponse;
import com.obrinia.app1sept.Model.Htr.TrHtrResponse;
import com.obrinia.app1sept.Model.Jpt.JptCrtModel;
import com.obrinia.app1sept.Model.Jpt.JptCrtModelList;
import com.obrinia.app1sept.Model.Jpt.JptGameRate;
import com.obrinia.app1sept.Model.Jpt.JptHtrModelResponse;
import com.obrinia.app1sept.Model.Jpt.JptMrkResponse;
import com.obrinia.app1sept.Model.Jpt.JptTimeHtrResponse;
import com.obrinia.app1sept.Model.Jpt.JptTimeModelResponse;
import com.obrinia.app1sept.Model.KeywordResponse;
import com.obrinia.app1sept.Model.LinkModel;
import com.obrinia.app1sept.Model.MaintananceModel;
import com.obrinia.app1sept.Model.Mrks.MrkNameResponse;
import com.obrinia.app1sept.Model.Mrks.MrkResponse;
import com.obrinia.app1sept.Model.Mrks.MrkResultModel;
import com.obrinia.app1sept.Model.NoticeResponse;
import com.obrinia.app1sept.Model.NoticeboardRules;
import com.obrinia.app1sept.Model.NumberResponse;
import com.obrinia.app1sept.Model.PayModeInfo;
import com.obrinia.app1sept.Model.PntModel;
import com.obrinia.app1sept.Model.Psb.PassbookResponse;
import com.obrinia.app1sept.Model.Rst.ResultResponseModel;
import com.obrinia.app1sept.Model.Rst.RstResponseList;
import com.obrinia.app1sept.Model.RstCrtResponse;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.Stmt.StmtResponse;
import com.obrinia.app1sept.Model.Str.StarlineGameRate;
import com.obrinia.app1sept.Model.Str.StrCrtModel;
import com.obrinia.app1sept.Model.Str.StrCrtModelList;
import com.obrinia.app1sept.Model.Str.StrHtrModelResponse;
import com.obrinia.app1sept.Model.Str.StrMrkModelResponse;
import com.obrinia.app1sept.Model.Str.StrTimeLineModelResponse;
import com.obrinia.app1sept.Model.TransactionResponse;
import com.obrinia.app1sept.Model.UpModel;
import com.obrinia.app1sept.Model.UpdateInfoModel;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.Model.familyNumberResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime when Retrofit.create is given this interface,
 * so changing a path or key here changes the wire request without any compile error at call sites.
 * Paths have no leading slash, so they resolve under the base URL's path rather than at the host
 * root. A returned Call can run only once; clone() it to resend.
 */
public interface Api {

  /**
   * Posts the whole cart as a single serialized list instead of form fields. There is no separate
   * user or app field, so the request carries only what each CrtModel serializes to.
   */
  @POST("WebServiceModule/plyfnlgm")
  public Call<ResultResponseModel> playFinalGamePlay(@Body List<CrtModel> crtModellst);

  /**
   * Retrofit leaves out any argument passed as null rather than sending it as an empty value. A
   * missing device_id or app_id therefore produces a request with fewer keys, not one with blank
   * keys.
   */
  @FormUrlEncoded
  @POST("Users/authenticate")
  Call<RstResponse> authentication(@Field("userid") String usr,
                                   @Field("password") String pwd,
                                   @Field("device_id") String did,
                                   @Field("app_id") String app_id
                                   );

  /**
   * The request carries no user id or password, only the MPIN plus the device and app identifiers.
   * The account is therefore identified solely by what those fields hold.
   */
  @FormUrlEncoded
  @POST("Users/authenticateMpin")
  Call<RstResponse> authenticateMpin(@Field("mpin") String mpin,
                                     @Field("device_id") String device_id,
                                     @Field("app_id") String app_id
                                   );

  /**
   * Sets the MPIN for the account named by ur_id. Unlike authenticateMpin, this call does not send
   * a device_id.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updateMpin")
  Call<RstResponse> updateMpin(@Field("ur_id") String ur_id,
                               @Field("mpin") String mpin,
                               @Field("app_id") String app_id
                               );


  @FormUrlEncoded
  @POST("Users/register")
  Call<RstResponse> registerUser(@Field("userid") String userid,
                                 @Field("password") String password,
                                 @Field("name") String name,
                                 @Field("mobile") String mobile,
                                 @Field("email") String email,
                                 @Field("refer_id") String refer_id,
                                 @Field("refer_by") String refer_by,
                                 @Field("device_os") String device_os,
                                 @Field("device_id") String device_id,
                                 @Field("mpin") String mpin,
                                 @Field("app_id") String app_id
                                 );

  /**
   * Only the mobile number is sent. There is no app_id, unlike most of the other account calls.
   */
  @FormUrlEncoded
  @POST("Users/sendPassword")
  Call<RstResponse> sendPassword(@Field("mobile") String mobile);


  /**
   * Both the user id and the app id are sent, so the same ur_id can be checked separately for each
   * app.
   */
  @FormUrlEncoded
  @POST("Users/checkusers")
  Call<RstResponse> checkusers(@Field("ur_id") String ur_id,
                               @Field("app_id") String app_id);


  /**
   * The device id goes under the camel-case key deviceId, whereas registerUser sends device_id.
   * The name is split into fname and lname instead of the single name field.
   */
  @FormUrlEncoded
  @POST("Users/registerWithReferCode")
  Call<RstResponse> registerWithReferCode(@Field("fname") String fname,
                                          @Field("lname") String lname,
                                          @Field("mobile") String mobile,
                                          @Field("email") String email,
                                          @Field("userid") String userid,
                                          @Field("password") String password,
                                          @Field("deviceId") String device_id,
                                          @Field("refer_code") String referCode,
                                          @Field("app_id") String app_id
  );



  /**
   * The response parses straight into a User rather than into the generic RstResponse wrapper.
   */
  @FormUrlEncoded
  @POST("Users/getUserByMobile")
  Call<User> getUserByMobile(@Field("mobile") String mobile,
                             @Field("app_id") String app_id);

  /**
   * Despite the method name, the request targets getUserByUserid with one userid and parses a
   * single User.
   */
  @FormUrlEncoded
  @POST("Users/getUserByUserid")
  Call<User> getAllUser(@Field("userid") String userid,
                        @Field("app_id") String app_id);


  /**
   * Looks up by device identifier, sent under the key deviceId, and also parses into a single
   * User.
   */
  @FormUrlEncoded
  @POST("Users/getAllUserDeviceId")
  Call<User> getAllUserDeviceId(@Field("deviceId") String deviceId,
                                @Field("app_id") String app_id);


  /**
   * The int uid is converted to text before form encoding, so uid 42 is sent as uid=42. The key
   * here is uid, whereas most wallet calls use ur_id.
   */
  @FormUrlEncoded
  @POST("Users/getWalletAmount")
  Call<RstResponse> getWalletAmount(@Field("uid") int uid,
                                    @Field("app_id") String app_id);



  /**
   * Sends the registration token together with email and auth_key for the user in ur_id. All five
   * values are plain form fields.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/insertRegistrationToken")
  Call<RstResponse> insertRegistrationToken(@Field("ur_id") String ur_id,
                                            @Field("email") String email,
                                            @Field("token") String token,
                                            @Field("app_id") String app_id,
                                            @Field("auth_key") String auth_key);


  /**
   * The only field is app_id; no market id is sent, despite the method name.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getMarketById")
  Call<RstResponse> getMarketById(@Field("app_id") String app_id);


  //Get Markets List
  @POST("WebServiceModule/getMarkets")
  Call<MrkNameResponse> getMarkets();

  //Get Jackpot Markets List
  @FormUrlEncoded
  @POST("Jackpot/getJackpotMarket")
  Call<JptMrkResponse> getJackpotMrk(@Field("app_id") String app_id);


  /**
   * Parses into the same MrkNameResponse type as getMarkets and getStarlineMarkets, so one parsing
   * path serves all three name lists. getJackpotMrk reads the Jackpot module into its own type.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getJackpotMarkets")
  Call<MrkNameResponse> getJackpotMarkets(@Field("app_id") String app_id);

  /**
   * Targets the same path as getAllTransiactionHistory but sends a date range instead of tr_date
   * and option, and parses into RstResponseList. One endpoint is therefore read through two
   * different body shapes and result types.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllTransiactionHistory")
  Call<RstResponseList> getRequested(@Field("ur_id") String ur_id,
                                 @Field("date_from") String date_from,
                                 @Field("date_to") String date_to,
                                 @Field("app_id") String app_id
                                 );

  //Get Markets List
  @POST("WebServiceModule/getAllMarket")
  Call<MrkResponse> getAllMarkets();


  //Get Jackpot Game Rate
  @POST("WebServiceModule/get_gm_jck_rt")
  Call<GameRateResponse> getJpGameRate();

  //Get Game Rate
  @POST("WebServiceModule/getgmrt")
  Call<GameRateResponse> getGameRate();




  //Get StarLine Game Rate
  @POST("WebServiceModule/get_gm_sl_rt")
  Call<GameRateResponse> getStGameRate();

  //Get StarLine Markets
  @FormUrlEncoded
  @POST("WebServiceModule/getStarlineMarkets")
  Call<MrkNameResponse> getStarlineMarkets(@Field("app_id") String app_id);

  //Get StarLine Markets
  @FormUrlEncoded
  @POST("StarLine/get_all_slmrk")
  Call<StrMrkModelResponse> getAllStarLineMarkets(@Field("app_id") String app_id);


  /**
   * Sends bank details under the keys bnk_name, ifs_code and bnk_ac and parses a
   * ResultResponseModel. updateBankDetail sends similar data to another path under different keys,
   * so callers must pick the endpoint that matches the keys they intend.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/Ubndt")
  Call<ResultResponseModel> Ubndt(@Field("ur_id") String ur_id,
                        @Field("bnk_name") String bnk_name,
                        @Field("ifs_code") String ifs_code,
                        @Field("bnk_ac") String bnk_ac,
                        @Field("holder_name") String holder_name,
                        @Field("app_id") String app_id);

  /**
   * The point value is sent as the caller's string unchanged, for example point=500. No numeric
   * formatting or checking happens here.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/sv_wr")
  Call<ResultResponseModel> saveWrd(@Field("ur_id") String ur_id,
                                    @Field("point") String point,
                                    @Field("app_id") String app_id);

  /**
   * Parses the app's link data into a LinkModel.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getLinks")
  Call<LinkModel> getAppLink(@Field("app_id") String app_id);


  /**
   * Paging is entirely caller-driven: page and limit are strings, for example page=2 and limit=20.
   * The server decides which records that window covers.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAcStmtRecord")
  Call<StmtResponse> getAcStmtRecord(@Field("ur_id") String ur_id,
                                     @Field("page") String page,
                                     @Field("limit") String limit,
                                     @Field("app_id") String app_id);


  /**
   * No paging and no date filter are sent, so the server returns every statement record it holds
   * for the user and app.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllStmt")
  Call<StmtResponse> getAllStmt(@Field("ur_id") String ur_id,
                                     @Field("app_id") String app_id);


  /**
   * Filters statements by date_from and date_to. Both dates go as the caller's strings, so their
   * format must be whatever the server parses.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllStmtMly")
  Call<StmtResponse> getAllStmtMly(@Field("ur_id") String ur_id,
                                @Field("date_from") String date_from,
                                @Field("date_to") String date_to,
                                @Field("app_id") String app_id);


  /**
   * This is the only method under the AdminWebServices prefix. It filters by the free-form option
   * string.
   */
  @FormUrlEncoded
  @POST("AdminWebServices/getAllTransaction")
  Call<TransactionResponse> getAllTransaction(@Field("ur_id") String ur_id,
                                        @Field("option") String option,
                                        @Field("app_id") String app_id);

  /**
   * Shares its path with getRequested but sends tr_date and option and parses into
   * TransactionResponse. The server distinguishes the two only by which keys are present.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllTransiactionHistory")
  Call<TransactionResponse> getAllTransiactionHistory(@Field("ur_id") String ur_id,
                                              @Field("tr_date") String tr_date,
                                              @Field("option") String option,
                                              @Field("app_id") String app_id);

  /**
   * Narrows bidding history by market, date and option for one user and app. Each filter is a
   * string whose accepted values are defined by the server.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllBidingHistory")
  Call<BdnRstResponse> getAllBidingHistory(@Field("ur_id") String ur_id,
                                                      @Field("mrk_id") String mrk_id,
                                                      @Field("tr_date") String tr_date,
                                                      @Field("option") String option,
                                                      @Field("app_id") String app_id);


  /**
   * Only the int amount is sent, with no user or app id; for example amount 1500 becomes
   * amount=1500. The wording comes back inside the RstResponse.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getWalletAmountInWord")
  Call<RstResponse> getWalletAmountInWord(@Field("amount") int amount);

  /**
   * Sends amount as a string, so the caller is responsible for formatting and sign. The server
   * applies the change to the wallet of ur_id.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updateWalletAmount")
  Call<RstResponse> updateWalletAmount(@Field("ur_id") String ur_id,
                                       @Field("amount") String amount,
                                       @Field("app_id") String app_id
                                       );

  /**
   * Returns version data inside the generic RstResponse. getUpdateInfo reads update details into
   * the dedicated UpdateInfoModel.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getVersionCode")
  Call<RstResponse> getVersionCode(@Field("app_id") String app_id);

  /**
   * Uses a dedicated response type, so its fields are parsed by the converter rather than read
   * from a generic wrapper.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getUpdateInfo")
  Call<UpdateInfoModel> getUpdateInfo(@Field("app_id") String app_id);


  /**
   * Returns UPI information inside the generic RstResponse. getUpiData reads UPI data into the
   * dedicated UpModel.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAppUpiInfo")
  Call<RstResponse> getAppUpiInfo(@Field("app_id") String app_id);


  /**
   * Parses into UpModel for the given app.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getUpiData")
  Call<UpModel> getUpiData(@Field("app_id") String app_id);


  /**
   * The Java name drops the Info suffix that the path keeps. Only the path string decides which
   * endpoint is called.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getWdrRequestInfo")
  Call<RstResponse> getWdrRequest(@Field("app_id") String app_id);

  /**
   * Parses the app's admin details into an AdminInfoModel.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAdminInfo")
  Call<AdminInfoModel> getAdminInfo(@Field("app_id") String app_id);

  /**
   * Returns the message inside the generic RstResponse.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getWelcomeMessage")
  Call<RstResponse> getWelcomeMessage(@Field("app_id") String app_id);

  /**
   * Returns the link inside the generic RstResponse.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getYouTubeLink")
  Call<RstResponse> getYouTubeLink(@Field("app_id") String app_id);

  /**
   * The path segment is sent exactly as written, capital G included. Changing its case changes the
   * URL that is requested.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/GetAppInfo")
  Call<AppInfoModel> getAppInfo(@Field("app_id") String app_id);


  /**
   * Returns every notice-board entry for the app, with no paging fields.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllNoticeBoard")
  Call<NoticeResponse> getAllNoticeBoard(@Field("app_id") String app_id);

  /**
   * Parses the notice-board rules into their own NoticeboardRules type.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getNoticeBoardRules")
  Call<NoticeboardRules> getNoticeBoardRules(@Field("app_id") String app_id);


  /**
   * Returns pay modes inside the generic RstResponse. getPayModeInfo reads the same kind of
   * information into the typed PayModeInfo.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getPayModes")
  Call<RstResponse> getPayModes(@Field("app_id") String app_id);

  @POST("WebServiceModule/getOnlineFacility")
  Call<RstResponse> getOnlineFacility();




  /**
   * Uses the keys bank_name, account_no and ifsc_code. These differ from the keys that Ubndt sends
   * to its own path.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updateBankDetail")
  Call<RstResponse> updateBankDetail(@Field("ur_id") String ur_id,
                                     @Field("bank_name") String bank_name,
                                     @Field("account_no") String account_no,
                                     @Field("ifsc_code") String ifsc_code,
                                     @Field("holder_name") String holder_name,
                                     @Field("app_id") String app_id);

  /**
   * The pincode is sent as text, not as a number.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updateAddressDetail")
  Call<RstResponse> updateAddressDetail(@Field("ur_id") String ur_id,
                                        @Field("address") String address,
                                        @Field("city") String city,
                                        @Field("pincode") String pincode,
                                        @Field("app_id") String app_id);

  /**
   * Updates only the Paytm handle for ur_id. SaveProfile can send the same value together with the
   * rest of the profile.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updatePaytm")
  Call<RstResponse> updatePaytm(@Field("ur_id") String ur_id,
                                @Field("paytm") String paytm,
                                @Field("app_id") String app_id);


  /**
   * Updates only the Google Pay handle, sent under the key google_pay.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updateGooglePay")
  Call<RstResponse> updateGooglePay(@Field("ur_id") String ur_id,
                                    @Field("google_pay") String google_pay,
                                    @Field("app_id") String app_id);


  /**
   * Updates only the PhonePe handle, sent under the key phone_pe.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updatePhonePe")
  Call<RstResponse> updatePhonePe(@Field("ur_id") String ur_id,
                                  @Field("phone_pe") String phone_pe,
                                  @Field("app_id") String app_id);

  /**
   * Sends no app id; the status is keyed only by market id and the caller-supplied day string.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getTodayMarketStatus")
  Call<RstResponse> getTodayMarkStatus(@Field("mrk_id") String mrk_id,
                                       @Field("day") String day);


  /**
   * Despite the Java name, the path is getTreeDayDate. Only the market id is sent.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getTreeDayDate")
  Call<DateResponse> getPlayDate(@Field("mrk_id") String mrk_id);


  //Get Markets Result by Market ID
  @FormUrlEncoded
  @POST("WebServiceModule/getMarketResultById")
  Call<MrkResultModel> getMarkResult(@Field("mrk_id") String mrk_id);


  /**
   * The caller names the server-side number table directly through table_name. Which names are
   * valid is decided by the server.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllNumbers")
  Call<NumberResponse> getAllNumbers(@Field("table_name") String table_name);


  /**
   * Sends a digit together with the table to look it up in, and parses the result into
   * familyNumberResponseModel.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getFamilyData")
  Call<familyNumberResponseModel> getFamilyData(@Field("digit") String digit,
                                               @Field("table_name") String table_name);



  /**
   * Sends no fields and therefore no form encoding. Unlike getAllNumbers, no table_name can be
   * chosen here.
   */
  @POST("WebServiceModule/getAllPannaNumbers")
  Call<NumberResponse> getAllPannaNumbers();




  /**
   * Combines option and status filters with string paging, for example page=1 and limit=10. The
   * server applies all of them.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllTrHistory")
  Call<TrHtrResponse> getTrHtr(@Field("ur_id") String ur_id,
                               @Field("option") String option,
                               @Field("page") String page,
                               @Field("limit") String limit,
                               @Field("status") String status,
                               @Field("app_id") String app_id
  );


  /**
   * Parses the app's keyword list into a KeywordResponse.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getKeyWords")
  Call<KeywordResponse> getKeyWords(@Field("app_id") String app_id);


  /**
   * Parses the app's allow information into an AllowSystemModel.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllowInformationData")
  Call<AllowSystemModel> getAllowInformationData(@Field("app_id") String app_id);

  /**
   * Parses the app's maintenance data into a MaintananceModel.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getMaintananceData")
  Call<MaintananceModel> getMaintananceData(@Field("app_id") String app_id);

  /**
   * Sends its lookup criteria as a serialized list in the body rather than as form fields, so the
   * query can hold any number of entries.
   */
  @POST("WebServiceModule/getBdHtrRecord")
  Call<BdHtrsResponse> getBdHtr (@Body List<BdHtrSendList> data);



  /**
   * Lists the staged cart rows for one user and game name within an app, parsed as a CrtModelList.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getTmpPointTableData")
  public Call<CrtModelList> getTmpPointTableData(@Field("uid") String uid,
                                                 @Field("gameName") String gameName,
                                                 @Field("app_id") String app_id
                                                 );


  /**
   * Sends only uid and gameName, with no app id. The result is parsed into RstCrtResponse rather
   * than CrtModelList.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAllTmpPlayData")
  public Call<RstCrtResponse> getAllTmlPlayData(@Field("uid") String uid,
                                                @Field("gameName") String gameName);

  /**
   * This is the StarLine counterpart of getAllTmlPlayData, with the same two keys and the same
   * response type.
   */
  @FormUrlEncoded
  @POST("StarLine/getAllTmpPlayData")
  public Call<RstCrtResponse> getAllStarLineTmlPlayData(@Field("uid") String uid,
                                                        @Field("gameName") String gameName);

  //For Jackpot
  @FormUrlEncoded
  @POST("Jackpot/getTmpJackpotPointtable")
  public Call<JptCrtModelList> getTmpJackpotPointtable(@Field("uid") String uid,
                                                       @Field("gameName") String gameName,
                                                       @Field("ap_id") String ap_id
                                                 );

  //For StarLine
  @FormUrlEncoded
  @POST("StarLine/getTmpStarlinePointtable")
  public Call<StrCrtModelList> getTmpStarlinePointtable(@Field("uid") String uid,
                                                       @Field("gameName") String gameName,
                                                       @Field("ap_id") String ap_id
                                                       );


  /**
   * Retrofit drops null arguments from the body, so passing null and passing "" for any of these
   * thirteen fields produce different requests.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/SaveProfile")
  public Call<RstResponse> SaveProfile(@Field("ur_id") String ur_id,
                                       @Field("fname") String fname,
                                       @Field("lname") String lname,
                                       @Field("mobile") String mobile,
                                       @Field("email") String email,
                                       @Field("bank_name") String bank_name,
                                       @Field("holder_name") String holder_name,
                                       @Field("bank_ac") String bank_ac,
                                       @Field("ifsc_code") String ifsc_code,
                                       @Field("paytm") String paytm,
                                       @Field("phone_pe") String phone_pe,
                                       @Field("google_pay") String google_pay,
                                       @Field("app_id") String app_id
                                       );

  /**
   * Reads payment mode details into the typed PayModeInfo, unlike getPayModes, which uses the
   * generic RstResponse.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getPaymentModeInfo")
  public Call<PayModeInfo> getPayModeInfo(@Field("app_id") String app_id);


  //For JackPot
  @FormUrlEncoded
  @POST("Jackpot/playJackpotTmp")
  public Call<RstResponse> playJackpotTmp(
                                          @Field("cartId") String cartId,
                                          @Field("jt_id") String jt_id,
                                          @Field("jg_id") String jg_id,
                                          @Field("digit") String digit,
                                          @Field("gameName") String gameName,
                                          @Field("point") String point,
                                          @Field("p_date") String p_date,
                                          @Field("p_time") String time,
                                          @Field("ur_id") String ur_id,
                                          @Field("app_id") String app_id
                                          );


  /**
   * Adds one entry to the temporary point table under cartId. The Java parameter named time is
   * sent under the key p_time, because the annotation alone sets the wire key. digit, opendigit,
   * closedigit, openpanna and closepanna are all sent on every call, so unused ones should be left
   * null to omit them.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/InsertPointTableData")
  public Call<RstResponse> InsertPointTableData(@Field("uid") String uid,
                                          @Field("cartId") String cartId,
                                          @Field("mrk_id") String mrk_id,
                                          @Field("gm_id") String gm_id,
                                          @Field("crdr") String crdr,
                                          @Field("digit") String digit,
                                          @Field("opendigit") String opendigit,
                                          @Field("closedigit") String closedigit,
                                          @Field("openpanna") String openpanna,
                                          @Field("closepanna") String closepanna,
                                          @Field("game_type") String game_type,
                                          @Field("gameName") String gameName,
                                          @Field("playName") String playName,
                                          @Field("point") String point,
                                          @Field("p_date") String p_date,
                                          @Field("p_time") String time,
                                          @Field("app_id") String app_id
  );


  /**
   * The caller supplies the balance, the crdr direction and the txnid as strings. The request
   * carries exactly the values it is given.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/SaveTransactions")
  public Call<RstResponse> SaveTransactions(@Field("ur_id") String ur_id,
                                                 @Field("point") String point,
                                                 @Field("particuler") String particuler,
                                                 @Field("crdr") String crdr,
                                                 @Field("txnid") String txnid,
                                                 @Field("from_where") String from_where,
                                                 @Field("balance") String balance,
                                                 @Field("app_id") String app_id
  );

  // For JackPot
  @FormUrlEncoded
  @POST("Jackpot/getJackpotHistory")
  public Call<JptHtrModelResponse> getJackpotHistory(@Field("ur_id") String ur_id,
                                                   @Field("jt_id") String jt_id,
                                                   @Field("option") String option,
                                                   @Field("date") String date,
                                                   @Field("ap_id") String ap_id
  );

  //For Starlin
  @FormUrlEncoded
  @POST("StarLine/getStarLineHistory")
  public Call<StrHtrModelResponse> getStarLineHistory(@Field("ur_id") String ur_id,
                                                     @Field("st_id") String st_id,
                                                     @Field("st_mrk_id") String st_mrk_id,
                                                     @Field("option") String option,
                                                     @Field("date") String date,
                                                     @Field("ap_id") String ap_id
  );

  /**
   * This overloads getGameRate() by argument count. That overload posts to
   * WebServiceModule/getgmrt, while this one posts a form with gameName to Jackpot/getGameRate.
   * getJptGameRates also hits Jackpot/getGameRate but with an empty body and a JptGameRate result.
   */
  @FormUrlEncoded
  @POST("Jackpot/getGameRate")
  public Call<RstResponse> getGameRate(@Field("gameName") String gameName);

  //Get game Rate for JackPot
  @POST("Jackpot/getGameRate")
  public Call<JptGameRate> getJptGameRates();

  /**
   * Sends an empty POST to the StarLine module and parses the result into StarlineGameRate.
   */
  @POST("StarLine/getGameRate")
  public Call<StarlineGameRate> getGameRates();


  /**
   * The argument order here is gameName then uid, whereas updateStarLineGamePlayFinal takes uid
   * then gameName. Both are positional Strings, so a mixed-up call still compiles.
   */
  @FormUrlEncoded
  @POST("Jackpot/updateJackpotGamePlayFinal")
  public Call<RstResponse> updateJackpotGamePlayFinal(@Field("gameName") String gameName,
                                                      @Field("uid") String uid,
                                                      @Field("app_id") String app_id
                                                  );

  /**
   * Clears every staged Jackpot row for one user and game name, scoped by app_id.
   */
  @FormUrlEncoded
  @POST("Jackpot/jackpotRemoveAllTmpPlayData")
  public Call<RstResponse> jackpotRemoveAllTmpPlayData(@Field("gameName") String gameName,
                                                       @Field("uid") String uid,
                                                       @Field("app_id") String app_id
  );

  /**
   * Removes a single staged row, identified by its temporary id together with the cartId it
   * belongs to.
   */
  @FormUrlEncoded
  @POST("Jackpot/jackpotRemovePlayTmpByID")
  public Call<RstResponse> jackpotRemovePlayTmpByID(@Field("jp_pnt_tmp_id") String jp_pnt_tmp_id,
                                                    @Field("cartId") String cartId,
                                                    @Field("app_id") String app_id
  );


  /**
   * Finalizes Jackpot play by posting the whole serialized list, with no separate user or app
   * field.
   */
  @POST("Jackpot/playFinalGamePlay")
  public Call<RstResponse> playFinalJackpotGamePlay(@Body List<JptCrtModel> jptCrtModelList);


  /**
   * Clears every staged StarLine row for one user and game name, scoped by app_id.
   */
  @FormUrlEncoded
  @POST("StarLine/removeAllTmpPlayData")
  public Call<RstResponse> removeStarLineAllTmpPlayData(@Field("uid") String uid,
                                                        @Field("gameName") String gameName,
                                                        @Field("app_id") String app_id
                                                  );

  /**
   * Removes one staged StarLine row, identified by st_pnt_tmp_id together with its cartId.
   */
  @FormUrlEncoded
  @POST("StarLine/removePlayTmpByID")
  public Call<RstResponse> removeStarlinePlayTmpByID(@Field("st_pnt_tmp_id") String st_pnt_tmp_id,
                                                     @Field("cartId") String cartId,
                                                     @Field("app_id") String app_id
  );

  /**
   * Finalizes the staged StarLine rows for one user and game name. Its argument order differs from
   * updateJackpotGamePlayFinal.
   */
  @FormUrlEncoded
  @POST("StarLine/updateStarLineGamePlayFinal")
  public Call<RstResponse> updateStarLineGamePlayFinal(@Field("uid") String uid,
                                                       @Field("gameName") String gameName,
                                                       @Field("app_id") String app_id
                                                   );

  /**
   * Finalizes StarLine play by posting the serialized list as the body.
   */
  @POST("StarLine/playFinalGamePlay")
  public Call<RstResponse> playFinalStarLineGamePlay(@Body List<StrCrtModel> strCrtModellst);


  /**
   * Adds one StarLine entry to the cart under cartId. As in the other staging calls, the parameter
   * named time is sent as p_time.
   */
  @FormUrlEncoded
  @POST("StarLine/playStarLineGameTmp")
  public Call<RstResponse> playStarLineGameTmp(@Field("ur_id") String ur_id,
                                               @Field("cartId") String cartId,
                                               @Field("st_mrk_id") String st_mrk_id,
                                               @Field("st_gm_id") String st_gm_id,
                                               @Field("st_id") String st_id,
                                               @Field("digit") String digit,
                                               @Field("gameName") String gameName,
                                               @Field("point") String point,
                                               @Field("p_date") String p_date,
                                               @Field("p_time") String time,
                                               @Field("app_id") String app_id
                                                      );


  //StarLine

  //Starline Time Line
  @FormUrlEncoded
  @POST("StarLine/getAllStarLineResultDatas")
  Call<StrTimeLineModelResponse> getAllStarLineResultDatas(@Field("st_mrk_id") String st_mrk_id,
                                                            @Field("ap_id") String ap_id
                                                          );


  //JackPot
  //Jackpot Time Line
  @FormUrlEncoded
  @POST("Jackpot/getJackpotTimeLines")
  Call<JptTimeModelResponse> getJackpotTimeLines(@Field("ap_id") String ap_id);

  /**
   * Sends the app identifier under ap_id, as the other Jackpot and StarLine history and timeline
   * calls do. The key is not app_id.
   */
  @FormUrlEncoded
  @POST("Jackpot/getJackpotTimeHistory")
  Call<JptTimeHtrResponse> getJackpotTimeHistory(@Field("ap_id") String ap_id);


  //Update all tmp pointtable
  @FormUrlEncoded
  @POST("WebServiceModule/updatePointtableFinal")
  public Call<RstResponse> updatePointtableFinal(@Field("uid") String uid,
                                                 @Field("gameName") String gameName,
                                                 @Field("app_id") String app_id
                                                 );

  /**
   * Finalizes staged rows selected by playName instead of gameName.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updatePointtableFinalForPanna")
  Call<RstResponse> updatePointtableFinalForPanna(@Field("uid") String uid,
                                                  @Field("playName") String playName,
                                                  @Field("app_id") String app_id
                                                  );

  /**
   * Deletes every staged row for the given uid and gameName in one request.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/removeAllTmpPlayData")
  public Call<RstResponse> removeAllTmpPlayData(@Field("uid") String uid,
                                                @Field("gameName") String gameName,
                                                @Field("app_id") String app_id
                                                );

  /**
   * Deletes staged rows selected by playName, mirroring updatePointtableFinalForPanna.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/removeAllTmpPlayDataForPanna")
  public Call<RstResponse> removeAllTmpPlayDataForPanna(@Field("uid") String uid,
                                                        @Field("playName") String playName,
                                                        @Field("app_id") String app_id
                                                       );

  /**
   * Removes one staged row by tmp_id, paired with its cartId.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/removePlayTmpByID")
  public Call<RstResponse> removePlayTmpByID(@Field("tmp_id") String tmp_id,
                                             @Field("cartId") String cartId,
                                             @Field("app_id") String app_id
                                            );

  /**
   * The conversion happens on the server, so each time conversion costs a network round-trip. The
   * result comes back inside the generic RstResponse.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/convertTwelveToTuwentyfor")
  public Call<RstResponse> convertTwelveToTuwentyfor(@Field("time") String time);

  /**
   * Performs the reverse conversion, also on the server, and takes the same single time field.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/convertTuwentyforToTwelve")
  public Call<RstResponse> convertTuwentyforToTwelve(@Field("time") String time);

  /**
   * Parses the user's passbook into a PassbookResponse.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getPassbook")
  public Call<PassbookResponse> getPassbook(@Field("ur_id") String ur_id,
                                            @Field("app_id") String app_id
                                            );


  /**
   * The path segment getpntmanage is all lower-case and must be kept as written.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getpntmanage")
  public Call<PntModel> getPointManagement(@Field("app_id") String app_id);

  /**
   * Returns the admin email inside the generic RstResponse.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/getAdminEmail")
  public Call<RstResponse> getAdminEmail(@Field("app_id") String app_id);

  /**
   * The submitted text goes as one form field, so Retrofit form-encodes any spaces or symbols it
   * contains.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/submitIdeas")
  public Call<RstResponse> submitIdeas(@Field("uid") String uid,
                                       @Field("ideas") String ideas,
                                       @Field("app_id") String app_id
  );


  /**
   * Sends a point amount, the txnid and the pay_modes string for one user and app.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/Savetxonln")
  public Call<RstResponse> Savetxonln(@Field("ur_id") String ur_id,
                                      @Field("point") String point,
                                      @Field("txnid") String txnid,
                                      @Field("pay_modes") String pay_modes,
                                      @Field("app_id") String app_id
                                      );

  /**
   * Sends the same fields as SaveTransactions plus p_time.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/SaveTransactionsOnline")
  public Call<RstResponse> SaveTransactionsOnline(@Field("ur_id") String ur_id,
                                            @Field("point") String point,
                                            @Field("particuler") String particuler,
                                            @Field("crdr") String crdr,
                                            @Field("txnid") String txnid,
                                            @Field("from_where") String from_where,
                                            @Field("balance") String balance,
                                            @Field("p_time") String p_time,
                                            @Field("app_id") String app_id
  );

  /**
   * Sends only the user, the amount string and the app id.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/AddPaymentRequestInfo")
  public Call<RstResponse> AddPaymentRequestInfo(@Field("ur_id") String ur_id,
                                             @Field("amount") String amount,
                                             @Field("app_id") String app_id
  );


  /**
   * The caller supplies both the OTP value and the mobile number, and no app id is included.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/sendOTP")
  public Call<RstResponse> sendOTP(@Field("otp") String otp,
                                         @Field("mobile") String mobile
                               );


  /**
   * The old password is sent under the key oldpasswrod, exactly as written. The Java parameter
   * name has no effect on the request.
   */
  @FormUrlEncoded
  @POST("WebServiceModule/updatepasswords")
  public Call<RstResponse> UpdatePasswords(@Field("ur_id") String ur_id,
                               @Field("oldpasswrod") String oldpassword,
                               @Field("password") String newpassword,
                               @Field("app_id") String app_id
                               );

  /**
   * Returns the user's data inside the generic RstResponse, scoped by app_id.
   */
  @FormUrlEncoded
  @POST("Users/getDataByID")
  public Call<RstResponse> getDataByID(@Field("ur_id") String ur_id,
                               @Field("app_id") String app_id
                               );


}
