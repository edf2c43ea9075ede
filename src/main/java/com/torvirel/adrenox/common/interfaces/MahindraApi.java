/*
 * Declares the Retrofit service contract for the app's backend: each abstract method maps to one
 * HTTP endpoint, and Retrofit generates an implementation whose methods return an unexecuted Call
 * that the caller runs once with execute or enqueue. Relative paths resolve against the base URL
 * of whichever Retrofit instance creates the proxy, except where an @Url argument supplies the
 * address. Nothing here holds state, so the caller passes the session token as the Authorization
 * argument on each call that takes one; the login, OTP and forgot-password methods take no token,
 * and refreshUserToken sends a refresh token in its own header. Request bodies and typed replies
 * pass through the configured converters, while ResponseBody, JsonObject and JsonArray results
 * leave parsing to the caller.
 */
package com.torvirel.adrenox.common.interfaces;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.request.AlertDialogRequest;
import com.torvirel.adrenox.alerts.request.AlertHistoryRequest;
import com.torvirel.adrenox.alerts.request.AlertStatusUpdateRequest;
import com.torvirel.adrenox.alerts.request.DndRequest;
import com.torvirel.adrenox.alerts.request.GetAlertStatusRequest;
import com.torvirel.adrenox.alerts.request.MaintenanceAlertRemindeMeRequest;
import com.torvirel.adrenox.alerts.request.RemindMeRequest;
import com.torvirel.adrenox.alerts.request.SnoozeStatusUpdateRequest;
import com.torvirel.adrenox.alerts.response.AlertDetailsResponse;
import com.torvirel.adrenox.alerts.response.AlertHistoryResponse;
import com.torvirel.adrenox.alerts.response.AlertStatusResponse;
import com.torvirel.adrenox.alerts.response.AlertUpdateResponse;
import com.torvirel.adrenox.alerts.response.DndResponse;
import com.torvirel.adrenox.alerts.response.NotificationDetails;
import com.torvirel.adrenox.alerts.response.NotificationHistoryResponse;
import com.torvirel.adrenox.alerts.response.PucInsuranceRemindMEResponse;
import com.torvirel.adrenox.alerts.response.SnoozeStatusUpdateResponse;
import com.torvirel.adrenox.alexa.request.LinkAlexaInput;
import com.torvirel.adrenox.alexa.response.AlexaDelinkResponse;
import com.torvirel.adrenox.alexa.response.AlexaLinkingURLResponse;
import com.torvirel.adrenox.alexa.response.LinkAlexaResponse;
import com.torvirel.adrenox.batteryChargeReminder.model.BatteryChargeReminderAlertResponse;
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest;
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderRequest;
import com.torvirel.adrenox.batteryChargeReminder.model.ChargeReminderResponse;
import com.torvirel.adrenox.calendar.model.CalEventListResponse;
import com.torvirel.adrenox.calendar.model.EventsResponse;
import com.torvirel.adrenox.changepasswordandpin.request.ChangePasswordRequest;
import com.torvirel.adrenox.changepasswordandpin.request.ChangePinRequest;
import com.torvirel.adrenox.changepasswordandpin.response.ChangePasswordResponse;
import com.torvirel.adrenox.changepasswordandpin.response.ChangePinResponse;
import com.torvirel.adrenox.chargelimit.model.ChargeLimitDataModel;
import com.torvirel.adrenox.chargingstatus.model.ChargeInsightsResponse;
import com.torvirel.adrenox.chargingstatus.model.DownloadReportRequest;
import com.torvirel.adrenox.chargingstatus.model.EcoContributionResponse;
import com.torvirel.adrenox.common.appupdate.model.AppUpdateInfoRequest;
import com.torvirel.adrenox.common.appupdate.model.AppUpdateInfoResponse;
import com.torvirel.adrenox.common.models.AppPreferenceRequest;
import com.torvirel.adrenox.common.models.AppPreferenceResponse;
import com.torvirel.adrenox.common.models.DeleteAccountRequest;
import com.torvirel.adrenox.common.models.FetchState;
import com.torvirel.adrenox.common.models.PushGpsData;
import com.torvirel.adrenox.common.models.SaveAppPreferenceResponse;
import com.torvirel.adrenox.common.personalization.model.PersonalizationPrefDatamodel;
import com.torvirel.adrenox.common.personalization.model.PersonalizationPreferencesResponse;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionModel;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionResponse;
import com.torvirel.adrenox.common.responses.VehicleInfoResponse;
import com.torvirel.adrenox.common.stopsharelocation.model.StopShareModel;
import com.torvirel.adrenox.common.stopsharelocation.responses.StopShareLocationResponse;
import com.torvirel.adrenox.common.thrillophilia.models.Attractions;
import com.torvirel.adrenox.common.thrillophilia.models.Details;
import com.torvirel.adrenox.delinkvehicle.request.DeLinkRequest;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentWallMainModel;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteResponse;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteResponse;
import com.torvirel.adrenox.documentwallet.models.postmodel.DocumentWalletPostResponse;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.models.response.MyDocumentWalletFinalResponse;
import com.torvirel.adrenox.earthview.model.CategoryPitStopCountResponse;
import com.torvirel.adrenox.earthview.model.CityImageApiRequest;
import com.torvirel.adrenox.earthview.model.CityImageUrlResponse;
import com.torvirel.adrenox.earthview.model.EarthViewCityVisitedAPIResponse;
import com.torvirel.adrenox.earthview.model.EarthViewPlaceApiResponse;
import com.torvirel.adrenox.earthview.model.EarthViewPlaceRequest;
import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;
import com.torvirel.adrenox.earthview.model.EarthViewSummaryApiResponse;
import com.torvirel.adrenox.earthview.model.GetAllPitStopLocationResponse;
import com.torvirel.adrenox.earthview.model.PitstopCountByCityResponse;
import com.torvirel.adrenox.eassist.model.EAssistDelResponse;
import com.torvirel.adrenox.eassist.model.EAssistDeleteRequest;
import com.torvirel.adrenox.eassist.model.EAssistResponse;
import com.torvirel.adrenox.eassist.model.SaveEAssistContactsRequest;
import com.torvirel.adrenox.eassist.model.SosRequest;
import com.torvirel.adrenox.eassist.model.SosResponse;
import com.torvirel.adrenox.ecosense.model.TripSummaryDateRange;
import com.torvirel.adrenox.ecosense.model.request.ChartsRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseLastTripRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseRequest;
import com.torvirel.adrenox.ecosense.model.request.EcosenseTripDetailsRequest;
import com.torvirel.adrenox.ecosense.model.request.TripEventRequest;
import com.torvirel.adrenox.ecosense.model.response.CalTripListResponse;
import com.torvirel.adrenox.ecosense.model.response.EcoSenseChartsResponse;
import com.torvirel.adrenox.ecosense.model.response.EcosenseModel;
import com.torvirel.adrenox.ecosense.model.response.EcosenseTripResponse;
import com.torvirel.adrenox.electreefiSdk.model.OCPIDataModel;
import com.torvirel.adrenox.emanual.model.VideoData;
import com.torvirel.adrenox.emotionalsafetyalert.request.ESAEditAudioRequest;
import com.torvirel.adrenox.emotionalsafetyalert.request.ESASaveConfigurationRequest;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESAAudioListResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESADetailsResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESALogsResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveAudioResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveConfigurationResponse;
import com.torvirel.adrenox.epayment.models.PaymentResponse;
import com.torvirel.adrenox.epayment.models.PaymentStatusResponse;
import com.torvirel.adrenox.epayment.models.SavePaymentRequest;
import com.torvirel.adrenox.epayment.models.SubScriptionPriceResponse;
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailDataModel;
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailRequest;
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailResponse;
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryRequest;
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryResponse;
import com.torvirel.adrenox.fcm.firebase.FirebaseTokenRequest;
import com.torvirel.adrenox.fcm.firebase.FirebaseTokenResponse;
import com.torvirel.adrenox.featureautosuggestion.models.FAStatusUpdateRequest;
import com.torvirel.adrenox.featureautosuggestion.models.FetchFAStateRequest;
import com.torvirel.adrenox.featureautosuggestion.models.FetchFAStateResponse;
import com.torvirel.adrenox.featureautosuggestion.models.SaveFeatureUsageRequest;
import com.torvirel.adrenox.featureawareness.models.FWResponse;
import com.torvirel.adrenox.featureawareness.models.datamodel.FWSingleComponentResponse;
import com.torvirel.adrenox.findmycar.models.GetVehicleLocationInput;
import com.torvirel.adrenox.findmycar.models.RefreshVehicleLocationResponse;
import com.torvirel.adrenox.findmycar.models.VehicleLocationDao;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtAddFollowerRequest;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtCreateRequest;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtLogRequest;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtOngoingRequest;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtRemoveFollowerRequest;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtAddFollowerResponse;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtLogsResponse;
import com.torvirel.adrenox.followmycarortribe.models.AddFollower;
import com.torvirel.adrenox.followmycarortribe.models.FMTLogs;
import com.torvirel.adrenox.followmycarortribe.models.FMTStatus;
import com.torvirel.adrenox.followmycarortribe.models.FollowCreateResponse;
import com.torvirel.adrenox.followmycarortribe.models.FollowLogsRequest;
import com.torvirel.adrenox.followmycarortribe.models.FollowRequest;
import com.torvirel.adrenox.fueldiary.models.SaveFuelLogRequest;
import com.torvirel.adrenox.fueldiary.models.SaveFuelLogResponse;
import com.torvirel.adrenox.fueldiary.requests.FuelLogDeleteRequest;
import com.torvirel.adrenox.fueldiary.requests.FuelLogEditRequest;
import com.torvirel.adrenox.fueldiary.responses.FuelLogDeleteResponse;
import com.torvirel.adrenox.fueldiary.responses.FuelLogResponse;
import com.torvirel.adrenox.gamification.model.request.GamificationRequest;
import com.torvirel.adrenox.gamification.model.response.GamificationResponse;
import com.torvirel.adrenox.geofence.model.DeleteGeofenceInput;
import com.torvirel.adrenox.geofence.model.EnableDisableGeofenceInput;
import com.torvirel.adrenox.geofence.model.SaveGeofenceInput;
import com.torvirel.adrenox.geofence.model.UpdateGeofenceMaininput;
import com.torvirel.adrenox.journeyplanner.models.AlarmApiResponse;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.JourneyFetchRequest;
import com.torvirel.adrenox.journeyplanner.models.JourneyPlannedListResponse;
import com.torvirel.adrenox.journeyplanner.models.JourneyResponse;
import com.torvirel.adrenox.journeyplanner.models.JourneySettingResponse;
import com.torvirel.adrenox.journeyplanner.models.JourneyUpdateCompleteRequest;
import com.torvirel.adrenox.journeyplanner.models.ReassessmentApiResponse;
import com.torvirel.adrenox.journeyplanner.models.SaveJourneyResponse;
import com.torvirel.adrenox.journeyplanner.models.UpdateAlarmData;
import com.torvirel.adrenox.journeyplanner.models.UpdateSettingRequest;
import com.torvirel.adrenox.livetracking.request.LiveTrackRequest;
import com.torvirel.adrenox.livetracking.response.LiveTrackResponse;
import com.torvirel.adrenox.maintenancealert.requests.MaintenancePostRequest;
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListDataModel;
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListResponse;
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertResponse;
import com.torvirel.adrenox.mlens.model.MlensUrlDownloadRequest;
import com.torvirel.adrenox.mlens.model.MlensUrlDownloadResponse;
import com.torvirel.adrenox.mlens.model.MlensVariantCheckRequest;
import com.torvirel.adrenox.mlens.model.MlensVariantResponse;
import com.torvirel.adrenox.multifactorauthentication.model.MFAGenerateOTPResponse;
import com.torvirel.adrenox.mycommunity.request.ContestSurveyQuizSubmitRequest;
import com.torvirel.adrenox.mycommunity.request.ContestSurveyRequest;
import com.torvirel.adrenox.mycommunity.response.ContestSurveyQuizSubmitResponse;
import com.torvirel.adrenox.mycommunity.response.ContestSurveyResponse;
import com.torvirel.adrenox.mycommunity.response.ContestWinnerResponse;
import com.torvirel.adrenox.mycommunity.response.MaintenanceTipsActionResponse;
import com.torvirel.adrenox.mycommunity.response.MaintenanceTipsResponse;
import com.torvirel.adrenox.personalizedgreetings.request.PGSaveConfigurationRequest;
import com.torvirel.adrenox.personalizedgreetings.response.PGAudioFileResponse;
import com.torvirel.adrenox.personalizedgreetings.response.PGDetailsResponse;
import com.torvirel.adrenox.personalizedgreetings.response.PGSaveAudioFileResponse;
import com.torvirel.adrenox.pickupreminder.requests.CopyCheckList;
import com.torvirel.adrenox.pickupreminder.requests.DoneRecurringChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveOneTimeChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.ShareOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.ShareRepeatCheckList;
import com.torvirel.adrenox.pickupreminder.requests.SingleReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.UpdateReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklist;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.response.PickupReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.SingleReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.TodoChecklistResponse;
import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;
import com.torvirel.adrenox.pickupreminder.response.UpdateEventResponse;
import com.torvirel.adrenox.poi.model.DriverOnCallResponse;
import com.torvirel.adrenox.poi.model.FuelNavigationResponse;
import com.torvirel.adrenox.poi.model.PoiObseravationModel;
import com.torvirel.adrenox.poi.requests.DealerRequest;
import com.torvirel.adrenox.poi.requests.PoiRequest;
import com.torvirel.adrenox.poi.responses.DealerData;
import com.torvirel.adrenox.poi.responses.PoiData;
import com.torvirel.adrenox.pushtocar.request.PushToCarSelf;
import com.torvirel.adrenox.pushtocar.request.PushToCarUser;
import com.torvirel.adrenox.pushtocar.request.StatusDetailsRequest;
import com.torvirel.adrenox.pushtocar.response.PushDataLogResponse;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.pushtocar.response.RouteOrPlaceToUserSharedResponse;
import com.torvirel.adrenox.remote.model.ClimateControlDatamodel;
import com.torvirel.adrenox.remote.model.ClimateControlResponse;
import com.torvirel.adrenox.remote.model.RemoteLogResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.AcknowledgementResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.ControllerStatusResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.DriveAnalyticsResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.PrognosisResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.SafetyResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticRequest;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleStatisticsResponse;
import com.torvirel.adrenox.requestaccess.requests.ForgotPasswordRequest;
import com.torvirel.adrenox.requestaccess.requests.LogOutRequest;
import com.torvirel.adrenox.requestaccess.requests.LogOutResponse;
import com.torvirel.adrenox.requestaccess.requests.RegistrationDetailsRequest;
import com.torvirel.adrenox.requestaccess.requests.UserProfileImageUploadRequest;
import com.torvirel.adrenox.requestaccess.requests.UserProfileUpdateRequest;
import com.torvirel.adrenox.requestaccess.requests.VehicleDisplayNameRequest;
import com.torvirel.adrenox.requestaccess.requests.VehicleDisplayNameResponse;
import com.torvirel.adrenox.requestaccess.responses.DeleteAccountResponse;
import com.torvirel.adrenox.requestaccess.responses.ForgotPasswordResponse;
import com.torvirel.adrenox.requestaccess.responses.TokenVerifyResponse;
import com.torvirel.adrenox.requestaccess.responses.UserInfoResponse;
import com.torvirel.adrenox.requestaccess.responses.UserPhoneNumberRecievedResponse;
import com.torvirel.adrenox.requestaccess.responses.UserProfileUpdateResponse;
import com.torvirel.adrenox.rewards.models.PurpleClubMemberCheckResponse;
import com.torvirel.adrenox.rewards.models.Rewards;
import com.torvirel.adrenox.rewards.models.RewardsHistoryResponse;
import com.torvirel.adrenox.rewards.models.RewardsRequest;
import com.torvirel.adrenox.rewards.models.RewardsResponse;
import com.torvirel.adrenox.routeandplace.request.DeletePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.DeleteRouteRequest;
import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routeandplace.request.RenamePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.request.ViewRoutesRequest;
import com.torvirel.adrenox.routeandplace.response.DeleteRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.ViewRoutesResponse;
import com.torvirel.adrenox.routedeviation.model.DeleteRequest;
import com.torvirel.adrenox.routedeviation.model.DeleteResponse;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.torvirel.adrenox.routedeviation.model.RouteDeviationResponse;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDateDeviationRequest;
import com.torvirel.adrenox.routedeviation.model.SaveEditRouteDeviationRequest;
import com.torvirel.adrenox.routedeviation.model.UpdateDeviationAlertStatusRequest;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.SaveEvent;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.RemoveEventRequest;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.DeleteEventResponse;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.SaveEventListResponse;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.SaveEventResponse;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.ScheduledEventResponse;
import com.torvirel.adrenox.screensaver.model.DSSDeleteResponse;
import com.torvirel.adrenox.screensaver.model.DSSEditOrReplaceResponse;
import com.torvirel.adrenox.screensaver.model.DSSEnabledStatusResponse;
import com.torvirel.adrenox.screensaver.model.DSSFetchResponse;
import com.torvirel.adrenox.screensaver.model.DSSSaveResponse;
import com.torvirel.adrenox.screensaver.model.GetIVIStatusResponse;
import com.torvirel.adrenox.screensaver.model.PushIVIResponse;
import com.torvirel.adrenox.servicelistmanager.models.PersonalDetailsModel;
import com.torvirel.adrenox.servicelistmanager.models.PersonalDetailsResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMCustomExpiryAlertResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMPaymentHistoryResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMVehicleSubScriptionResponse;
import com.torvirel.adrenox.sharecarlocation.models.ShareCarLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationResponseDao;
import com.torvirel.adrenox.sharecarlocation.models.ShareRouteRequest;
import com.torvirel.adrenox.sharemycarrequestaccess.request.RAAddSecondaryUserRequest;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAAddSecondaryUserResponse;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListResponse;
import com.torvirel.adrenox.smarthome.model.DeviceData;
import com.torvirel.adrenox.smarthome.model.ResponseMessage;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.model.TurnOnRequest;
import com.torvirel.adrenox.smarthome.model.UpdateDevice;
import com.torvirel.adrenox.smarthome.model.UpdateDeviceName;
import com.torvirel.adrenox.smarthome.model.VendorAuthDetailsResponse;
import com.torvirel.adrenox.smarthome.model.VendorCodeData;
import com.torvirel.adrenox.smarthome.model.geofense.AvailabilityResponse;
import com.torvirel.adrenox.smarthome.model.geofense.GeofenseResponse;
import com.torvirel.adrenox.smartpersonalization.request.LinkOrDelinkRequest;
import com.torvirel.adrenox.smartpersonalization.request.ProfileListRequest;
import com.torvirel.adrenox.smartpersonalization.response.LinkOrDelinkResponse;
import com.torvirel.adrenox.smartpersonalization.response.PersonalizationProfiles;
import com.torvirel.adrenox.tbtnavigation.model.PitStopsSavedResponse;
import com.torvirel.adrenox.tbtnavigation.model.ShareRouteResponse;
import com.torvirel.adrenox.timefence.models.PutResponse;
import com.torvirel.adrenox.timefence.models.ReminderPutRequest;
import com.torvirel.adrenox.timefence.models.TimeFenceModelClass;
import com.torvirel.adrenox.timefence.models.TimeFencePostRequest;
import com.torvirel.adrenox.timefence.models.TimeFenceResponse;
import com.torvirel.adrenox.tollchargeassist.model.BankHandleResponse;
import com.torvirel.adrenox.tollchargeassist.model.CheckOrderAndRechargeStatusResponse;
import com.torvirel.adrenox.tollchargeassist.model.CreateOrderForPhonePe;
import com.torvirel.adrenox.tollchargeassist.model.CreateOrderForPhonePeResponse;
import com.torvirel.adrenox.tollchargeassist.model.CreateOrderRequest;
import com.torvirel.adrenox.tollchargeassist.model.CreateOrderResponse;
import com.torvirel.adrenox.tollchargeassist.model.FasTagBalanceResponse;
import com.torvirel.adrenox.tollchargeassist.model.FastTagBalanceRequest;
import com.torvirel.adrenox.tollchargeassist.model.FetchBillRequest;
import com.torvirel.adrenox.tollchargeassist.model.FetchBillResponse;
import com.torvirel.adrenox.tollchargeassist.model.FetchBillersResponse;
import com.torvirel.adrenox.tollchargeassist.model.FetchOrderHistory;
import com.torvirel.adrenox.tollchargeassist.model.MonthlyRechargeHistoryResponse;
import com.torvirel.adrenox.tollchargeassist.model.SaveConfigResponse;
import com.torvirel.adrenox.tollchargeassist.model.SaveFasTagConfigModel;
import com.torvirel.adrenox.tollchargeassist.model.TollListApiResponse;
import com.torvirel.adrenox.tollchargeassist.model.UpdateOrderStatusRequest;
import com.torvirel.adrenox.tollchargeassist.model.ValidateUserInputRequest;
import com.torvirel.adrenox.tollchargeassist.model.ValidateUserInputResponse;
import com.torvirel.adrenox.travelogue.models.GenerateVideoRequest;
import com.torvirel.adrenox.travelogue.models.TravelogueGenerateUrlResponse;
import com.torvirel.adrenox.travelogue.models.TravelogueResponse;
import com.torvirel.adrenox.tripsummary.models.LastTripRequest;
import com.torvirel.adrenox.tripsummary.models.SnapToRoadResponse;
import com.torvirel.adrenox.tripsummary.models.TripSumByIdDao;
import com.torvirel.adrenox.tripsummary.models.TripSumDetailDao;
import com.torvirel.adrenox.tripsummary.models.TripSummaryInput;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;
import com.torvirel.adrenox.tripsummary.models.TripSummaryRoutes;
import com.torvirel.adrenox.tripsummary.models.TripTagRequest;
import com.torvirel.adrenox.tripsummary.models.TripTagResponse;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistory;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;
import com.torvirel.adrenox.tripsummary.modelw601.TripReplayInput;
import com.torvirel.adrenox.tripsummary.modelw601.UpdateTripTag;
import com.torvirel.adrenox.tripsummary.response.TripReplayResponse;
import com.torvirel.adrenox.valetmode.request.ValetResetPinLogsRequest;
import com.torvirel.adrenox.valetmode.request.ValetResetPinRequest;
import com.torvirel.adrenox.valetmode.response.ValetResetPinLogsResponse;
import com.torvirel.adrenox.valetmode.response.ValetResetPinResponse;
import com.torvirel.adrenox.vehicleusagereport.models.VehicleAutoEmailStatusResponse;
import com.torvirel.adrenox.vehicleusagereport.models.VehicleReportData;
import com.torvirel.adrenox.vehicleusagereport.requests.VehicleUsageReportRequest;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit reads each method's annotations on their own, so declaration order does not affect
 * requests. Several methods below share one path and differ only in body or response type, and
 * each one is still a separate, valid declaration.
 */
public interface MahindraApi {

    /**
     * The credentials travel as request headers on a GET, so no body is sent; the static Source
     * header is added to every call. A null argument makes Retrofit leave that header out rather
     * than fail. The reply comes back as a raw ResponseBody, which the caller must read and close.
     */
    @Headers({"Content-Type: application/json",
            "Source: MMCApp"})
    @GET("auth/login")
    Call<ResponseBody> signin(@Header("X-Auth-Username") String X_Auth_Username,
                              @Header("X-Auth-Password") String X_Auth_Password,
                              @Header("AppLogin") String AppLogin,
                              @Header("AppUniqueId") String AppUniqueId);


    @Headers("Content-Type: application/json")
    @POST("auth/validate/otp")
    Call<ResponseBody> validateAppIDMapping(@Header("Authorization") String encryptedUserName,
                                            @Header("OTP") String encryptedOTP,
                                            @Header("AppUniqueId") String AppUniqueId);


    /**
     * encoded = true makes Retrofit insert the id without percent-encoding: an argument of a%2Fb
     * reaches the server as vehicle/a%2Fb, whereas the default would escape the percent sign to
     * %25. The caller must therefore pass a string that is already URL-safe.
     */
    @Headers({"Content-Type: application/json"})
    @GET("auth/switch/vehicle/{encryptedVehicleId}")
    Call<ResponseBody> switchUser(@Header("Authorization") String Authorization,
                                  @Path(value = "encryptedVehicleId", encoded = true) String encryptedVehicleId);

    /**
     * Posts the registration details as the converted body under the given token; the reply is
     * left unparsed as a ResponseBody.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/completeRegistration")
    Call<ResponseBody> SignUp(@Header("Authorization") String Authorization, @Body RegistrationDetailsRequest registrationDetailsRequest);


    /**
     * Sends only the Authorization header. Because Content-Type is declared, Retrofit still adds
     * that header to this bodiless GET. The reply parses into TokenVerifyResponse, the same type
     * refreshUserToken returns.
     */
    @Headers("Content-Type: application/json")
    @GET("auth/verifyToken")
    Call<TokenVerifyResponse> verifyUserToken(@Header("Authorization") String authorization);


    /**
     * Uses PUT and takes no Authorization argument, so the ForgotPasswordRequest body is the only
     * caller input. Retrofit refuses a null body argument when it builds the request.
     */
    @Headers("Content-Type: application/json")
    @PUT("requestaccess/forgotPassword")
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * The refresh token travels in a header literally named refreshToken rather than in
     * Authorization. The result type matches verifyUserToken, so one callback type can handle both
     * calls.
     */
    @Headers("Content-Type: application/json")
    @GET("auth/refreshToken")
    Call<TokenVerifyResponse> refreshUserToken(@Header("refreshToken") String refreshToken);

    /**
     * Needs both the token header and a LogOutRequest body. A null body makes Retrofit throw
     * IllegalArgumentException when the call is built, and with enqueue that reaches onFailure.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/logoutApplication")
    Call<LogOutResponse> logOut(@Header("Authorization") String Authorization, @Body LogOutRequest logOutRequest);

    /**
     * Returns the contact list for the account behind the token. getEAssistContactListW601 uses
     * the same path and adds a vehicleId query.
     */
    @Headers("Content-Type: application/json")
    @GET("emergencyAssist/emergency/contacts/get")
    Call<EAssistResponse> getEAssistContactList(@Header("Authorization") String authorization);

    /**
     * Same GET as getEAssistContactList with the id appended: vehicleId 42 gives
     * contacts/get?vehicleId=42. A null vehicleId drops the parameter, which makes the request
     * identical to the variant above.
     */
    @Headers("Content-Type: application/json")
    @GET("emergencyAssist/emergency/contacts/get")
    Call<EAssistResponse> getEAssistContactListW601(@Header("Authorization") String authorization, @Query("vehicleId") String vehicleId);


    /**
     * Posts a SosRequest to the rsa sub-path. notifySos sends the same body type to the sos
     * sub-path, and both parse SosResponse, so only the path tells the two alerts apart.
     */
    @Headers("Content-Type: application/json")
    @POST("emergencyAssist/emergency/contacts/rsa")
    Call<SosResponse> notifyRSA(@Header("Authorization") String authorization, @Body SosRequest rsaRequest);

    /**
     * Counterpart of notifyRSA on the sos sub-path, with the same body and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("emergencyAssist/emergency/contacts/sos")
    Call<SosResponse> notifySos(@Header("Authorization") String authorization, @Body SosRequest sosRequest);

    /**
     * Posts the contacts to save and parses the reply into EAssistResponse, the type the list
     * fetch also returns.
     */
    @Headers("Content-Type: application/json")
    @POST("emergencyAssist/emergency/contacts")
    Call<EAssistResponse> saveEAContact(@Header("Authorization") String authorization, @Body SaveEAssistContactsRequest saveEAssistContactsRequest);

    /**
     * Removal is a POST to a remove sub-path rather than an HTTP DELETE, and the
     * EAssistDeleteRequest body says which contacts are removed.
     */
    @Headers("Content-Type: application/json")
    @POST("emergencyAssist/emergency/contacts/remove")
    Call<EAssistDelResponse> deleteEAContact(@Header("Authorization") String authorization, @Body EAssistDeleteRequest eAssistDeleteRequest);

    /**
     * Fetches user and vehicle information for the token holder. myInfoRefresh hits the same path
     * with an extra query flag.
     */
    @Headers("Content-Type: application/json")
    @GET("vehicleservice/myInfo")
    Call<UserInfoResponse> myInfo(@Header("Authorization") String authorization);

    /**
     * Same endpoint as myInfo. The primitive boolean is always rendered, so true gives
     * ?isRefresh=true and false gives ?isRefresh=false; the parameter can never be left out.
     */
    @Headers("Content-Type: application/json")
    @GET("vehicleservice/myInfo")
    Call<UserInfoResponse> myInfoRefresh(@Header("Authorization") String authorization,
                                         @Query("isRefresh") boolean isRefresh);


    /**
     * The VIN is a query value, not a path segment: ABC123 gives vehicleStatus?vin=ABC123. The
     * reply parses into VehicleInfoResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("vehicleservice/vehicleStatus")
    Call<VehicleInfoResponse> getVehilceSpeedAndDte(@Header("Authorization") String authorization,
                                                    @Query("vin") String vin);

    /*get vehicle location*/
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tracking/singleLive")
    Call<VehicleLocationDao> getVehicleLocation(@Header("Authorization") String authorization, @Body GetVehicleLocationInput getVaheicleLocationInput);

    /**
     * The VIN fills the path with default encoding, so ABC123 gives reqWkpSms/ABC123. A null VIN
     * makes Retrofit throw, because path values are required.
     */
    @Headers("Content-Type: application/json")
    @GET("remote-services/reqWkpSms/{vin}")
    Call<RefreshVehicleLocationResponse> getVehicleFreshLocation(@Header("Authorization") String authorization,
                                                                 @Path("vin") String vin);

    /**
     * GET with the VIN as a path segment. It shares StopShareLocationResponse with
     * stopShareLocation, so one parsing path covers both the check and the stop.
     */
    @Headers("Content-Type: application/json")
    @GET("location-services/checkEnableShareLocation/{vin}")
    Call<StopShareLocationResponse> checkShareEnabled(@Header("Authorization") String authorization,
                                                      @Path("vin") String vin);

    /**
     * Reads state data for a VIN path segment and parses it into FetchState.
     */
    @Headers("Content-Type: application/json")
    @GET("location-services/fetchStateVin/{vin}")
    Call<FetchState> getFetchState(@Header("Authorization") String authorization,
                                   @Path("vin") String vin);

    /**
     * Takes no Authorization argument. The cities string is sent as one query value and
     * percent-encoded by Retrofit, so characters such as spaces or commas are escaped rather than
     * split.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/myparking")
    Call<PoiData> getParkingData(@Query("cities") String cities);


    /*share my car location- display share**/
    @Headers("Content-Type: application/json")
    @POST("location-services/fetchShareVehLocationURL")
    Call<ShareLocationResponseDao> shareMyCarLocation(@Header("Authorization") String authorization, @Body ShareCarLocationInput shareCarLocationInput);

    /**
     * Posts to location-services/stopTracking, the same path stopLiveTracking uses, but with a
     * StopShareModel body and a StopShareLocationResponse result.
     */
    @Headers("Content-Type: application/json")
    @POST("location-services/stopTracking")
    Call<StopShareLocationResponse> stopShareLocation(@Header("Authorization") String authorization, @Body StopShareModel stopShareModel);

    /**
     * Despite the get prefix this is a POST to updateVehicleDisplayName, and it carries the new
     * name in the request body.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicleservice/updateVehicleDisplayName")
    Call<VehicleDisplayNameResponse> getVehicleDisplayName(@Header("Authorization") String authorization, @Body VehicleDisplayNameRequest vehicleDisplayNameRequest);

    //send map location to car
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pushtocar/pushToUserSmartCore")
    Call<PushToCarSelfResponse> sendRouteOrPlaceToCar(@Header("Authorization") String Authorization, @Body PushToCarSelf pushToCarSelf);

    //share  location to user
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pushtocar/shareRouteOrPlaceToUser")
    Call<PushToCarSelfResponse> shareRouteOrPlaceOthers(@Header("Authorization") String Authorization, @Body PushToCarUser pushToCarUser);

    //send push to car status detail request
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pushtocar/getStatusDetailsWithMobile")
    Call<PushDataLogResponse> statusDetailsWithMobile(@Header("Authorization") String Authorization, @Body StatusDetailsRequest statusDetailsRequest);

    /**
     * Starts tracking by posting a LiveTrackRequest. stopLiveTracking takes the same request type,
     * so one built object fits both calls.
     */
    @Headers("Content-Type: application/json")
    @POST("location-services/initLiveTracking")
    Call<LiveTrackResponse> initLiveTracking(@Header("Authorization") String Authorization, @Body LiveTrackRequest liveTrackRequest);

    /**
     * Shares the stopTracking path with stopShareLocation but sends a LiveTrackRequest and parses
     * LiveTrackResponse. The method chosen, not the server's reply, decides which type Retrofit
     * parses into.
     */
    @Headers("Content-Type: application/json")
    @POST("location-services/stopTracking")
    Call<LiveTrackResponse> stopLiveTracking(@Header("Authorization") String Authorization,
                                             @Body LiveTrackRequest liveTrackRequest);

    /**
     * Posts the search criteria in PoiRequest to the outlets endpoint. The blank line after the
     * annotations changes nothing, because annotations apply to the next declaration.
     */
    @Headers("Content-Type: application/json")
    @POST("pointofinterest/outlets")

    Call<PoiData> getPoiData(@Header("Authorization") String authorization,
                             @Body PoiRequest poiRequest);

    /**
     * Posts the DealerRequest filters and parses the dealer list into DealerData.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tracking/fetchDealers")
    Call<DealerData> getDealersData(@Header("Authorization") String authorization,
                                    @Body DealerRequest dealerRequest);

    /**
     * POST on the appPreferences path that getSoundPreference reads with GET. This call writes an
     * AppPreferenceRequest, and the reply is its own save response type.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicleservice/appPreferences")
    Call<SaveAppPreferenceResponse> setSoundPreference(@Header("Authorization") String authorization,
                                                       @Body AppPreferenceRequest appPreferenceRequest);

    /**
     * Reads back what setSoundPreference stored. Only the token identifies whose preferences are
     * returned.
     */
    @Headers("Content-Type: application/json")
    @GET("vehicleservice/appPreferences")
    Call<AppPreferenceResponse> getSoundPreference(@Header("Authorization") String authorization);

    /**
     * Declares neither static headers nor an Authorization argument. The caller-built RequestBody
     * supplies its own media type, and the reply is returned raw.
     */
    @POST("YOUR_LICENSE_KEY/still_image_polyline")
    Call<ResponseBody> getStilImagePolyLine(@Body RequestBody requestBody);

    /**
     * Posts profile changes under the token and parses UserProfileUpdateResponse. The profile
     * image goes through the separate userProfileImageUpload call.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/updateUserProfile")
    Call<UserProfileUpdateResponse> userProfileUpdate(@Header("Authorization") String Authorization, @Body UserProfileUpdateRequest userProfileUpdateRequest);


    /**
     * POST with no body parameter, so Retrofit sends an empty body. The setting travels only as a
     * decimal query integer, for example 1 becomes ?autoMailEnableDisable=1.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/report/setRestAutotriggerMailflag")
    Call<ResponseBody> autoEmailTriggerApi(@Header("Authorization") String Authorization, @Query("autoMailEnableDisable") int autoMailEnableDisable);

    @GET("iTraMS-webservices/webapi/report/getStatusOfAutoTriggerMailFlag")
    @Headers("Content-Type: application/json")
    Call<VehicleAutoEmailStatusResponse> autoTriggerMailFlagApi(@Header("Authorization") String Authorization);

    /**
     * Posts the ChangePasswordRequest body under the current token and parses
     * ChangePasswordResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/changePassword")
    Call<ChangePasswordResponse> changePassword(@Header("Authorization") String Authorization, @Body ChangePasswordRequest changePasswordRequest);

    /**
     * GET that sends only the token; nothing about the OTP goes out in this request, and the
     * outcome parses into MFAGenerateOTPResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/generateOtpAppIdMapping")
    Call<MFAGenerateOTPResponse> generateOTPForAppIdMapping(@Header("Authorization") String Authorization);


    /**
     * Same shape as changePassword: token header plus a ChangePinRequest body, parsed into
     * ChangePinResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/changePin")
    Call<ChangePinResponse> changePin(@Header("Authorization") String Authorization, @Body ChangePinRequest changePinRequest);

    /**
     * The static header has no space after the colon. Retrofit trims header values, so it yields
     * the same Content-Type as the other methods.
     */
    @Headers("Content-Type:application/json")
    @POST("requestaccess/validatePinByToken")
    Call<PinProtectionResponse> validatePin(@Header("Authorization") String Authorization, @Body PinProtectionModel pinProtectionModel);

    /**
     * Posts a DeleteAccountRequest. deLinkVehicle posts a different body type to this same path
     * and shares the DeleteAccountResponse result.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/deletePersonalData")
    Call<DeleteAccountResponse> deletePersonalData(@Header("Authorization") String Authorization, @Body DeleteAccountRequest deleteAccountRequest);

    /**
     * The reply is a raw ResponseBody, so the caller reads the bytes itself and must close the
     * body afterwards to free the connection.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/report/fetchVehicleUsageReport")
    Call<ResponseBody> emailOrDownloadReportApi(@Header("Authorization") String Authorization, @Body VehicleUsageReportRequest vehicleUsageReportRequest);

    /**
     * GET with no token that carries the mobile number and OTP as query values, for example
     * ?mobileNumber=M&otp=O. Retrofit percent-encodes both and leaves out any that is null.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/requestPrimaryUserAccess")
    Call<UserInfoResponse> verifyUser(@Query("mobileNumber") String mobileNumberPrefix, @Query("otp") String otp);

    /**
     * Lists the vehicles tied to the token holder, parsed into RAMyVehicleListResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/getMyVehicleInfo")
    Call<RAMyVehicleListResponse> fetchMyVehicleList(@Header("Authorization") String Authorization);


    /**
     * Posts the secondary-user details. Both removal calls below return this same
     * RAAddSecondaryUserResponse type.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/addSecondaryUser")
    Call<RAAddSecondaryUserResponse> addSecondaryUser(@Header("Authorization") String Authorization, @Body RAAddSecondaryUserRequest raAddSecondaryUserRequest);

    /**
     * Revocation is a GET with three query values in declaration order: mobile M, vehicle 7 and
     * type T give ?mobileNumber=M&vehicleid=7&userType=T. The key vehicleid is all lower case, and
     * changing it renames the parameter the server receives.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/revokeSecondaryAccess")
    Call<RAAddSecondaryUserResponse> deleteRegisteredUser(@Header("Authorization") String Authorization,
                                                          @Query("mobileNumber") String mobileNumberPrefix,
                                                          @Query("vehicleid") int vehicleid,
                                                          @Query("userType") String userType);


    /**
     * Variant for a user who never registered, identified by the secondary mobile number and the
     * VIN instead of a vehicle id and user type.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/removeUnregistedUser")
    Call<RAAddSecondaryUserResponse> deleteUnRegisteredUser(@Header("Authorization") String Authorization,
                                                            @Query("secondaryUserMobileNumber") String secondaryUserMobileNumber,
                                                            @Query("vin") String vin);

    /**
     * Has no Authorization argument, so the request carries only the body object, the static
     * Content-Type and whatever headers the client itself adds. The reply is raw.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/updateImage")
    Call<ResponseBody> userProfileImageUpload(@Body UserProfileImageUploadRequest userProfileImageUploadRequest);


    /**
     * Posts a POI observation and parses PoiData, the same type the outlet and parking searches
     * return.
     */
    @Headers("Content-Type: application/json")
    @POST("pointofinterest/observation")
    Call<PoiData> addObservation(@Header("Authorization") String authorization, @Body PoiObseravationModel observationModel);

    /**
     * Fetches the video list for the token holder into VideoData.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/emanual/videos/get")
    Call<VideoData> getVideoData(@Header("Authorization") String authorization);


    /**
     * Targets the same deletePersonalData path as deletePersonalData and shares its response type,
     * but serializes a DeLinkRequest body instead.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/deletePersonalData")
    Call<DeleteAccountResponse> deLinkVehicle(@Header("Authorization") String authorization, @Body
            DeLinkRequest deLinkRequest);

    //fas API's
    @Headers("Content-Type: application/json")
    @POST("feature-awareness/fas/saveFeatureUsage")
    Call<ResponseBody> saveFeatureUsage(@Header("Authorization") String authorization, @Body SaveFeatureUsageRequest saveFeatureUsageRequest);


    /**
     * Reading the setting is a POST because the criteria travel in the FetchFAStateRequest body.
     * saveFASettingStatus returns the same response type.
     */
    @Headers("Content-Type: application/json")
    @POST("feature-awareness/fas/setting/get")
    Call<FetchFAStateResponse> fetchFASettingStatus(@Header("Authorization") String authorization, @Body FetchFAStateRequest fetchFAStateRequest);

    /**
     * Writes the setting from FAStatusUpdateRequest to the path without /get, and the reply shares
     * FetchFAStateResponse with the fetch call.
     */
    @Headers("Content-Type: application/json")
    @POST("feature-awareness/fas/setting")
    Call<FetchFAStateResponse> saveFASettingStatus(@Header("Authorization") String authorization, @Body FAStatusUpdateRequest faStatusUpdateRequest);

    /**
     * No vehicle id is passed explicitly; the token alone scopes which components are returned.
     */
    @Headers("Content-Type: application/json")
    @GET("feature-awareness/webapi/featureawareness/fetchComponentsByVehicleId")
    Call<FWResponse> getAllComponents(@Header("Authorization") String authorization);

    /**
     * Combines a path segment and a query flag: component 12 with isAuto false requests
     * getFeatureByFeatureId/12?isAuto=false.
     */
    @Headers("Content-Type: application/json")
    @GET("feature-awareness/webapi/featureawareness/getFeatureByFeatureId/{componentID}")
    Call<FWSingleComponentResponse> getComponentDetailsByID(@Header("Authorization") String authorization,
                                                            @Path("componentID") String componentID,
                                                            @Query("isAuto") boolean isAuto);

    /**
     * The final 2 is a fixed literal in the path, not a parameter, so it cannot vary per call. The
     * result shares GeofenseResponse with getGeofensefromServer.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/operations/locations/getSmarthomeGeoLocationDetails/2")
    Call<GeofenseResponse> getGeoFenceListForSmartHome(@Header("Authorization") String authorization);


    /**
     * Same fixed trailing segment and response type as getGeoFenceListForSmartHome, on the
     * getGeoLocationDetails path instead.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/operations/locations/getGeoLocationDetails/2")
    Call<GeofenseResponse> getGeofensefromServer(@Header("Authorization") String authorization);


    /**
     * Lists smart homes for the VIN placed in the path.
     */
    @Headers("Content-Type: application/json")
    @GET("smartHome/smartHome/vin/{vin}")
    Call<SmartHomeResponse> getSmartHomes(@Header("Authorization") String authorization,
                                          @Path("vin") String vin);

    /**
     * The home id is sent as a query integer, so 5 gives smartDevice?smartHomeId=5.
     * addNewSmartDevice POSTs to this same smartDevice path.
     */
    @Headers("Content-Type: application/json")
    @GET("smartHome/smartDevice")
    Call<SmartHomeResponse> getAllSmartDeviceList(@Header("Authorization") String authorization,
                                                  @Query("smartHomeId") int smartHomeId);

    @Headers("Content-Type: application/json")
    @PUT("smartHome/smartDevice/{smart_device_id}")
    Call<ResponseMessage> renameSmartDevice(@Header("Authorization") String authorization,
                                            @Body UpdateDeviceName updateDeviceName,
                                            @Path("smart_device_id") int smartDeviceId);

    /**
     * Creates a home configuration by posting DeviceData to the smartHome/smartHome collection
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("smartHome/smartHome")
    Call<SmartHomeResponse> addSmartHomeConfiguration(@Header("Authorization") String authorization, @Body DeviceData deviceData);

    /**
     * The Java parameter is named smartDeviceId but fills the smart_home_id placeholder, so
     * callers must pass the home id, for example 3 gives smartHome/3.
     */
    @Headers("Content-Type: application/json")
    @PUT("smartHome/smartHome/{smart_home_id}")
    Call<SmartHomeResponse> updateSmartHomeConfiguration(@Header("Authorization") String authorization,
                                                         @Body UpdateDevice updateDevice,
                                                         @Path("smart_home_id") int smartDeviceId);

    /**
     * Sends a lone boolean as the request body instead of an object, so the converter serializes
     * only that value. The home id fills the status path.
     */
    @Headers("Content-Type: application/json")
    @PUT("smartHome/smartHome/{smart_home_id}/status")
    Call<SmartHomeResponse> updateSmartHomeStatus(@Header("Authorization") String authorization,
                                                  @Path("smart_home_id") int smartHomeId,
                                                  @Body boolean status);

    /**
     * Posts a whole list of device configurations as one array body, so n devices take one
     * request, and an empty list still sends an empty array.
     */
    @Headers("Content-Type: application/json")
    @POST("smartHome/smartDevice")
    Call<SmartHomeResponse> addNewSmartDevice(@Header("Authorization") String authorization,
                                              @Body List<SmartHomeConfigurationData> smartHomeConfigurationDataList);

    /**
     * Posts a single SmartHomeConfigurationData, the element type of addNewSmartDevice's list, to
     * the isSmartDeviceEnable path.
     */
    @Headers("Content-Type: application/json")
    @POST("smartHome/mahindra/isSmartDeviceEnable")
    Call<SmartHomeResponse> changeSmartDeviceState(@Header("Authorization") String authorization,
                                                   @Body SmartHomeConfigurationData smartHomeConfigurationData);

    /**
     * Posts a TurnOnRequest to the changeState path and parses a bare ResponseMessage rather than
     * a SmartHomeResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("smartHome/mahindra/changeState")
    Call<ResponseMessage> turnOn(@Header("Authorization") String authorization,
                                 @Body TurnOnRequest turnOnRequest);

    /**
     * HTTP DELETE with the id in the path and no body, since none is declared.
     */
    @Headers("Content-Type: application/json")
    @DELETE("smartHome/smartDevice/{smart_device_id}")
    Call<ResponseMessage> deleteSmartDevice(@Header("Authorization") String authorization,
                                            @Path("smart_device_id") int smartDeviceId);

    /**
     * Both placeholders are filled by name: home 3 and device 9 give
     * .../smartHome/3/smartDevice/9.
     */
    @Headers("Content-Type: application/json")
    @DELETE("smartHome/mahindra/smartHome/{smart_home_id}/smartDevice/{smart_device_id}")
    Call<ResponseMessage> deleteConfiguredDevice(@Header("Authorization") String authorization,
                                                 @Path("smart_home_id") int smartHomeId,
                                                 @Path("smart_device_id") int smartDeviceId);

    /**
     * The parameter named smartDeviceId fills smart_home_id, so the value passed must be the home
     * id.
     */
    @Headers("Content-Type: application/json")
    @DELETE("smartHome/smartHome/{smart_home_id}")
    Call<ResponseMessage> deleteSmartHome(@Header("Authorization") String authorization,
                                          @Path("smart_home_id") int smartDeviceId);

    /**
     * The geofence id goes in the path and the operation string as a query value, giving
     * geofence/G?operation=X.
     */
    @Headers("Content-Type: application/json")
    @GET("smartHome/geofence/{geofence_id}")
    Call<AvailabilityResponse> checkAvailability(@Header("Authorization") String authorization,
                                                 @Path("geofence_id") String geofenceId,
                                                 @Query("operation") String operation);

    /**
     * Lists vendors into SmartHomeResponse, the type most smart-home calls here share.
     */
    @Headers("Content-Type: application/json")
    @GET("smartHome/vendors")
    Call<SmartHomeResponse> getVendorsFromServer(@Header("Authorization") String authorization);

    /**
     * The argument named companyName is sent under the query key vendor; the key, not the Java
     * name, is what reaches the server.
     */
    @Headers("Content-Type: application/json")
    @GET("smartHome/vendors/user/deviceList")
    Call<SmartHomeResponse> getVendorDeviceList(@Header("Authorization") String authorization,
                                                @Query("vendor") String companyName);

    /**
     * Passes the code as a query value on a GET. Retrofit percent-encodes it, so an & or = inside
     * the code cannot split the query.
     */
    @Headers("Content-Type: application/json")
    @GET("smartHome/mahindra/registerPhilips")
    Call<SmartHomeResponse> vendorRegistration(@Header("Authorization") String authorization,
                                               @Query("code") String code);


    /**
     * The argument named vehicleID is sent under the vendor query key, so whatever string the
     * caller passes arrives labelled vendor.
     */
    @Headers("Content-Type: application/json")
    @GET("smartHome/vendors/authdetails")
    Call<VendorAuthDetailsResponse> getVendorAuthDetailsFromServer(@Header("Authorization") String authorization,
                                                                   @Query("vendor") String vehicleID);


    /**
     * Posts the VendorCodeData body and parses VendorAuthDetailsResponse, the type the
     * auth-details fetch also returns.
     */
    @Headers("Content-Type: application/json")
    @POST("smartHome/vendors/authCode")
    Call<VendorAuthDetailsResponse> vendorLoginCodeRegistration(@Header("Authorization") String authorization, @Body VendorCodeData vendorCodeData);

    /**
     * Posts one SaveEvent. saveScheduldEventList sends a list of the same type to a separate path
     * with its own response type.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/saveScheduldEvent")
    Call<SaveEventResponse> saveScheduldEvent(@Header("Authorization") String authorization,
                                              @Body SaveEvent saveEvent);


    /**
     * Serializes the whole List<SaveEvent> as one array body, so n events take one request, and an
     * empty list still sends an empty array.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/saveScheduldEventList")
    Call<SaveEventListResponse> saveScheduldEventList(@Header("Authorization") String authorization,
                                                      @Body List<SaveEvent> saveEvent);

    /*DnD Apis*/
    @Headers("Content-Type: application/json")
    @POST("dndServices/dnd/senddnd")
    Call<DndResponse> sendDnd(@Header("Authorization") String authorization, @Body DndRequest runningDnDRequest);

    /**
     * Reads the current status with the token alone, parsed into the same DndResponse type that
     * every call in this group uses.
     */
    @Headers("Content-Type: application/json")
    @GET("dndServices/dnd/status")
    Call<DndResponse> fetchDnd(@Header("Authorization") String authorization);

    /**
     * Posts one PushGpsData sample per call; sending several points takes several calls.
     */
    @Headers("Content-Type: application/json")
    @POST("dndServices/dnd/pushgps")
    Call<DndResponse> pushGps(@Header("Authorization") String authorization, @Body PushGpsData pushGpsData);

    /**
     * POST with no body parameter, so Retrofit sends an empty body. The token alone identifies
     * whose deactivation event is registered.
     */
    @Headers("Content-Type: application/json")
    @POST("dndServices/dndLogs/registerDeactivationEvent")
    Call<DndResponse> deactivateDnd(@Header("Authorization") String authorization);
    /*End*/

    @Headers("Content-Type: application/json")
    @POST("pointofinterest/tollcharge/config")
    Call<SaveConfigResponse> saveFasTagConfig(@Header("Authorization") String authorization, @Body SaveFasTagConfigModel saveFasTagConfigModel);

    /**
     * GET on the tollcharge/config path that saveFasTagConfig POSTs to, and it shares
     * SaveConfigResponse with it.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/tollcharge/config")
    Call<SaveConfigResponse> getFasTagConfig(@Header("Authorization") String authorization);


    /*Fuel station navigation interface*/
    @Headers("Content-Type: application/json")
    @GET("personalized-recommendation/navigation/{encryptedVehicleId}")
    Call<FuelNavigationResponse> getFuelNavigationdata(@Header("Authorization") String authorization, @Path(value = "encryptedVehicleId") String vehicleId);

    /**
     * The id fills {encryptedVehicleId} with default encoding, unlike switchUser, so a percent
     * sign in it is escaped to %25 and a slash to %2F.
     */
    @Headers("Content-Type: application/json")
    @GET("personalized-recommendation/personalizationSettings/{encryptedVehicleId}")
    Call<PersonalizationPreferencesResponse> fetchPersonalizationPreferences(@Header("Authorization") String authorization,
                                                                             @Path("encryptedVehicleId") String vehicleId);

    /**
     * POST to the same path the fetch reads, with the preferences model as the body. Both calls
     * return PersonalizationPreferencesResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("personalized-recommendation/personalizationSettings/{encryptedVehicleId}")
    Call<PersonalizationPreferencesResponse> savePersonalizationPreferences(@Header("Authorization") String authorization,
                                                                            @Path("encryptedVehicleId") String vehicleId,
                                                                            @Body PersonalizationPrefDatamodel personalizationPrefDatamodel);

    /**
     * Summary for the token holder, with no paging or id parameters.
     */
    @GET("pointofinterest/earthView/summary")
    @Headers("Content-Type: application/json")
    Call<EarthViewSummaryApiResponse> getEarthViewSummaryData(@Header("Authorization") String authorization);

    /**
     * Reads pitstops/cities from the path without the api2 segment and parses a different type
     * than getPitStopsByCities does.
     */
    @GET("pointofinterest/earthView/pitstops/cities")
    @Headers("Content-Type: application/json")
    Call<EarthViewCityVisitedAPIResponse> getListOfCityVisitedForEarthView(@Header("Authorization") String authorization);


    @GET("iTraMS-webservices/webapi/checkList/fetchUsers/{vehicleID}")
    @Headers("Content-Type: application/json")
    Call<TodoShareUserListResponse> fetchShareUserList(@Header("Authorization") String authorization, @Path("vehicleID") String vehicleID);

    /**
     * The date string is inserted into the path as given, so its format is the caller's choice; a
     * slash inside it is encoded to %2F and stays one segment.
     */
    @GET("iTraMS-webservices/webapi/pickupreminder/fetchReminderDetails/{todaysReminderDate}")
    @Headers("Content-Type: application/json")
    Call<PickupReminderResponse> fetchReminder(@Header("Authorization") String authorization, @Path("todaysReminderDate") String todaysReminderDate);

    /**
     * Posts a SingleReminderRequest. deleteReminder sends the same type to a different path, and
     * both parse SingleReminderResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/remindLaterNotification")
    Call<SingleReminderResponse> remindLaterNotification(@Header("Authorization") String authorization, @Body SingleReminderRequest remindlaterRequest);

    /**
     * Deletion is a POST to deleteScheduleReminderdetail, the path deleteScheduleReminderdetail
     * also uses with a RemoveEventRequest body and a different response type.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/deleteScheduleReminderdetail")
    Call<SingleReminderResponse> deleteReminder(@Header("Authorization") String authorization, @Body SingleReminderRequest delreminder);

    /**
     * Posts a one-off reminder to saveReminderInfo. saveRepeatReminderInfo posts a different
     * request type to this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/saveReminderInfo")
    Call<SaveReminderResponse> saveReminderInfo(@Header("Authorization") String authorization, @Body SaveReminderRequest saveReminderRequest);

    /**
     * Same path and response type as saveReminderInfo, but it serializes
     * SaveRepeatReminderRequest, so the body rather than the URL carries the repeat data.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/saveReminderInfo")
    Call<SaveReminderResponse> saveRepeatReminderInfo(@Header("Authorization") String authorization, @Body SaveRepeatReminderRequest saveReminderRequest);


    /**
     * Shares the updateReminderInfo path and the UpdateEventResponse type with updateReminderInfo,
     * and differs only in the body type.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/updateReminderInfo")
    Call<UpdateEventResponse> updateRepeatReminderInfo(@Header("Authorization") String authorization, @Body UpdateRepeatReminderRequest updateReminderRequest);

    /**
     * Non-repeating update on the same path and response type as updateRepeatReminderInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/updateReminderInfo")
    Call<UpdateEventResponse> updateReminderInfo(@Header("Authorization") String authorization, @Body UpdateReminderRequest updateReminderRequest);


    /*notification service*/
    @Headers("Content-Type: application/json")
    @POST("requestaccess/saveDeviceToken")
    Call<FirebaseTokenResponse> sendDeviceToken(@Header("Authorization") String authorization, @Body FirebaseTokenRequest firebaseTokenRequest);


    /**
     * Posts AddFollower to fmc/addFollower. The singular addFollower sends a different body to
     * this same path and parses a different response type.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/addFollower")
    Call<FollowCreateResponse> addFollowers(@Header("Authorization") String authorization, @Body AddFollower addFollower);

    /**
     * Posts to fmc/request, the path createFmcFmtRequest also uses with its own types.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/request")
    Call<FollowCreateResponse> createFollowRequest(@Header("Authorization") String authorization, @Body FollowRequest followRequest);

    /**
     * Posts FMTStatus to fmc/stop. getFollowStatus sends the same body type to fmc/status, so one
     * status object fits both.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/stop")
    Call<FollowCreateResponse> stopFollowRequest(@Header("Authorization") String authorization, @Body FMTStatus followRequest);

    /**
     * A status query made as a POST with a FMTStatus body, parsed into FollowCreateResponse like
     * the rest of this group.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/status")
    Call<FollowCreateResponse> getFollowStatus(@Header("Authorization") String authorization, @Body FMTStatus followRequest);

    /**
     * GET with vehId as a query value, for example ongoing?vehId=7.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/fmc/ongoing")
    Call<FollowCreateResponse> getOngoingTrip(@Header("Authorization") String authorization, @Query("vehId") String vehId);


    /*FMC FMT */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/request")
    Call<FmcFmtAddFollowerResponse> createFmcFmtRequest(@Header("Authorization") String authorization, @Body FmcFmtCreateRequest fmcFmtCreateRequest);

    /**
     * Posts FmcFmtOngoingRequest to fmc/status. stopLeaveJourney sends the same body type to
     * fmc/stop.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/status")
    Call<FmcFmtAddFollowerResponse> getOngoingFmcFmtDetails(@Header("Authorization") String authorization, @Body FmcFmtOngoingRequest fmcFmtOngoingRequest);

    /**
     * Same path as addFollowers, with the FmcFmt request and response types instead.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/addFollower")
    Call<FmcFmtAddFollowerResponse> addFollower(@Header("Authorization") String authorization, @Body FmcFmtAddFollowerRequest fmcFmtAddFollowerRequest);

    /**
     * Removal goes to fmc/stop with FmcFmtRemoveFollowerRequest. stopFollowRequest and
     * stopLeaveJourney send other bodies to that path.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/stop")
    Call<FmcFmtAddFollowerResponse> removeFollower(@Header("Authorization") String authorization, @Body FmcFmtRemoveFollowerRequest fmcFmtRemoveFollowerRequest);

    /**
     * Reuses the ongoing-request body type against fmc/stop, so the object built for
     * getOngoingFmcFmtDetails fits here too.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/stop")
    Call<FmcFmtAddFollowerResponse> stopLeaveJourney(@Header("Authorization") String authorization, @Body FmcFmtOngoingRequest fmcFmtOngoingRequest);

    /**
     * Posts log criteria to fmc/list. fetchFollowLogs uses the same path with its own request and
     * response types.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/list")
    Call<FmcFmtLogsResponse> fetchFmcFmtLogsFromServer(@Header("Authorization") String authorization, @Body FmcFmtLogRequest fmcFmtLogRequest);


    /**
     * The Long id is written in decimal into the path. A null Long makes Retrofit throw, and
     * fetchNotificationHistoryFromServer reads the same path without the id.
     */
    @Headers("Content-Type:application/json")
    @GET("iTraMS-webservices/webapi/manufacturerUpdate/notificationHistory/{notificationId}")
    Call<NotificationDetails> getNotificationDetails(@Header("Authorization") String authorization, @Path("notificationId") Long notificationId);


    /*Interface for rewards*/
    @GET("iTraMS-webservices/reward/user/check")
    @Headers("Content-Type: application/json")
    Call<PurpleClubMemberCheckResponse> purpleClubMemberCheckApi(@Header("Authorization") String Authorization);

    /**
     * Posts a RewardsRequest. rewardsValidateOTP sends the same type to validateOTP, and both
     * parse RewardsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/reward/user/registration")
    Call<RewardsResponse> rewardsRegistrationApi(@Header("Authorization") String Authorization, @Body RewardsRequest rewardsRequest);

    /**
     * History for the token holder only, with no paging parameters.
     */
    @GET("iTraMS-webservices/reward/user/history")
    @Headers("Content-Type: application/json")
    Call<RewardsHistoryResponse> rewardsHistoryApi(@Header("Authorization") String Authorization);

    /**
     * Parses the balance into RewardsResponse, the type the registration and OTP calls share.
     */
    @GET("iTraMS-webservices/reward/user/balance")
    @Headers("Content-Type: application/json")
    Call<RewardsResponse> fetchBalanceApi(@Header("Authorization") String Authorization);

    /**
     * The body is a Rewards object, not the RewardsRequest that registration and validation send.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/reward/user/generateOTP")
    Call<RewardsResponse> rewardsGenerateOTP(@Header("Authorization") String Authorization, @Body Rewards rewards);

    /**
     * Sends RewardsRequest, the registration body type, to the validateOTP path.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/reward/user/validateOTP")
    Call<RewardsResponse> rewardsValidateOTP(@Header("Authorization") String Authorization, @Body RewardsRequest rewardsRequest);

    //TBT navigation interface
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/location")
    Call<SaveRouteAndPlaceResponse> savePlace(@Header("Authorization") String Authorization, @Body SavePlaceRequest savePlaceRequest);

    /**
     * Posts SaveRouteRequest to trips/routes. updateRoutes, saveAndUpdateRoute and
     * saveAndUpdateDateRoute post other bodies to this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/routes")
    Call<SaveRouteAndPlaceResponse> saveRoute(@Header("Authorization") String Authorization, @Body SaveRouteRequest saveRouteRequest);

    /**
     * Sends the same SavePlaceRequest type as savePlace to a validate sub-path, so a place can be
     * checked with the object that would save it.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/location/validate")
    Call<PitStopsSavedResponse> checkifPitStopAlreadSaved(@Header("Authorization") String Authorization, @Body SavePlaceRequest savePlaceRequest);

    /*Eco sense interfaces*/
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/ecosenseChart/byWeek")
    Call<EcoSenseChartsResponse> getChartByWeek(@Header("Authorization") String Authorization, @Body ChartsRequest ecoSenseRequest);

    /**
     * Same body and response types as the weekly and three-month chart calls; only the path picks
     * the period.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/ecosenseChart/byMonth")
    Call<EcoSenseChartsResponse> getChartByMonth(@Header("Authorization") String Authorization, @Body ChartsRequest ecoSenseRequest);

    /**
     * Third period variant of the chart request, sharing the body and response types of the other
     * two.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/ecosenseChart/byLastThreeMonths")
    Call<EcoSenseChartsResponse> getChartByLast3Months(@Header("Authorization") String Authorization, @Body ChartsRequest ecoSenseRequest);


    /**
     * Posts last-trip criteria and parses EcosenseModel, the type getEcosenseSummary also returns.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/ecosense/lastTrip")
    Call<EcosenseModel> getEcosenseLastTrip(@Header("Authorization") String Authorization, @Body EcosenseLastTripRequest ecoSenseLastTripRequest);

    /**
     * Summary by vehicle via a POST body, sharing EcosenseModel with the last-trip call.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/byVehicleId")
    Call<EcosenseModel> getEcosenseSummary(@Header("Authorization") String Authorization, @Body EcosenseRequest ecoSenseRequest);

    /**
     * Posts a TripEventRequest to the calendar path and parses CalTripListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/ecosense/calendar")
    Call<CalTripListResponse> tripDateRange(@Header("Authorization") String Authorization, @Body TripEventRequest tripEventRequest);

    /**
     * Details for one trip, chosen by the ids carried in the EcosenseTripDetailsRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/byTripAndVehicleId")
    Call<EcosenseTripResponse> getEcosenseTripDetails(@Header("Authorization") String Authorization, @Body EcosenseTripDetailsRequest ecosenseTripDetailsRequest);

    /**
     * Paging goes in the query: pageIndex 0 and pageSize 20 give ?pageIndex=0&pageSize=20.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops/category")
    Call<CategoryPitStopCountResponse> getPitStopsCountByCategory(@Header("Authorization") String Authorization,
                                                                  @Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize
    );


    /**
     * The category is joined into the path at compile time, so this method always requests
     * category/ATTRACTIONS. Its four siblings differ only in that literal, while
     * getPitStopsByCitiesAndCategory takes the category as an argument.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops/category/" + "ATTRACTIONS")
    Call<EarthViewPoiPlaceCategoryResponse> getPitStopsByCategoryAttractions(@Header("Authorization") String Authorization,
                                                                             @Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize
    );


    /**
     * Fixed RESTAURANTS variant, with the same paging and response type as the other category
     * calls.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops/category/" + "RESTAURANTS")
    Call<EarthViewPoiPlaceCategoryResponse> getPitStopsByCategoryRestaurants(@Header("Authorization") String Authorization,
                                                                             @Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize
    );

    /**
     * Fixed SHOPPING variant, with the same paging and response type.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops/category/" + "SHOPPING")
    Call<EarthViewPoiPlaceCategoryResponse> getPitStopsByCategoryShopping(@Header("Authorization") String Authorization,
                                                                          @Query("pageIndex") int pageIndex,
                                                                          @Query("pageSize") int pageSize
    );

    /**
     * Fixed HOTEL variant, with the same paging and response type.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops/category/" + "HOTEL")
    Call<EarthViewPoiPlaceCategoryResponse> getPitStopsByCategoryHotel(@Header("Authorization") String Authorization,
                                                                       @Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize
    );

    /**
     * Fixed EVENTS variant, with the same paging and response type.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops/category/" + "EVENTS")
    Call<EarthViewPoiPlaceCategoryResponse> getPitStopsByCategoryEvents(@Header("Authorization") String Authorization,
                                                                        @Query("pageIndex") int pageIndex,
                                                                        @Query("pageSize") int pageSize
    );


    /**
     * Counts by city from the api2 path, unlike getListOfCityVisitedForEarthView, which reads the
     * path without api2.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops/cities")
    Call<PitstopCountByCityResponse> getPitStopsByCities(@Header("Authorization") String Authorization);


    /**
     * Posts the city criteria to earthView/pitstops without api2 and parses
     * EarthViewPlaceApiResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("pointofinterest/earthView/pitstops")
    Call<EarthViewPlaceApiResponse> getListOfPlacesBasedOnCity(@Header("Authorization") String Authorization,
                                                               @Body EarthViewPlaceRequest earthViewPlaceRequest);

    /**
     * City and category are both path segments encoded by Retrofit, so a city name with a space
     * becomes %20. Paging follows the fixed-category calls.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops/cities/{city}/{category}")
    Call<EarthViewPoiPlaceCategoryResponse> getPitStopsByCitiesAndCategory(@Header("Authorization") String Authorization,
                                                                           @Path("city") String city,
                                                                           @Path("category") String category,
                                                                           @Query("pageIndex") int pageIndex,
                                                                           @Query("pageSize") int pageSize
    );

    /*tRIPSUMMARY endcpoints*/
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/lastNTrips")
    Call<List<TripSummaryResult>> getTripSummaryLastTrip(@Header("Authorization") String Authorization, @Body LastTripRequest lastTripRequest);


    //Read expense receipt
    @Headers("Content-Type: application/json")
    @GET("documentwallet/document/read/{documentId}")
    Call<ResponseBody> downloadExpenseAttachment(@Header("Authorization") String Authorization, @Path("documentId") String documentId);

    /**
     * The reply is a top-level array, so the converter must produce the List directly, with no
     * wrapper object.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/tripsummary/tripRoute/{tripId}")
    Call<List<TripSummaryRoutes>> getTripSummaryRoutes(@Header("Authorization") String Authorization, @Path("tripId") String tripId);

    /**
     * Same tripId path shape as getTripSummaryRoutes, but on liveTrip, and it returns a single
     * object rather than a list.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/tripsummary/liveTrip/{tripId}")
    Call<TripSummaryResult> getTripSummaryLiveRoutes(@Header("Authorization") String Authorization, @Path("tripId") String tripId);

    /**
     * POSTs the query input and receives a top-level list, like getTripSummaryLastTrip.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/data")
    Call<List<TripSummaryResult>> getTripSummary(@Header("Authorization") String Authorization, @Body TripSummaryInput tripSummaryInput);

    /**
     * Uses the livedataservice prefix rather than tripsummary, and both request and reply are DAO
     * types.
     */
    @Headers("Content-Type: application/json")
    @POST("livedataservice/trip/tripsummary")
    Call<TripSumDetailDao> getTripSummaryById(@Header("Authorization") String Authorization, @Body TripSumByIdDao tripSumByIdDao);

    /**
     * Tags a trip through livedataservice. updateTripTag posts to a separate tripsummary path with
     * different types.
     */
    @Headers("Content-Type: application/json")
    @POST("livedataservice/trip/triptag")
    Call<TripTagResponse> updateTag(@Header("Authorization") String Authorization, @Body TripTagRequest tripTagRequest);

    /**
     * Search path shared with getTripRange; the two differ only in which body type is serialized.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/search")
    Call<TripHistory> getTripHistory(@Header("Authorization") String Authorization, @Body TripHistoryInput tripHistoryInput);

    /**
     * Same search path and TripHistory result as getTripHistory, driven by a date-range body.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/search")
    Call<TripHistory> getTripRange(@Header("Authorization") String Authorization, @Body TripSummaryDateRange tripSummaryDateRange);

    /**
     * POST to tripRoute with no trip id in the path, whereas getTripSummaryRoutes GETs
     * tripRoute/{tripId}; the method called decides which form goes out.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/tripRoute")
    Call<TripReplayResponse> getTripReplay(@Header("Authorization") String Authorization, @Body TripReplayInput tripReplayInput);

    /**
     * The reply is the smart-home ResponseMessage type, reused here for a plain message.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/tripsummary/updateTripTag")
    Call<ResponseMessage> updateTripTag(@Header("Authorization") String Authorization, @Body UpdateTripTag updateTripTag);

    @GET
    @Headers("Content-Type: application/json")
    Call<SnapToRoadResponse> getRoutePlot(@Url String url);

    /**
     * Fetches an account-linking URL for the token holder. The linking, status and delinking calls
     * below all live under requestaccess/webapi.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/webapi/alexa/getAccountLinkingURL")
    Call<AlexaLinkingURLResponse> getAlexaUrl(@Header("Authorization") String Authorization);

    /**
     * Posts the linking input and parses the same response type that the status check returns.
     */
    @Headers("Content-Type: application/json")
    @POST("requestaccess/webapi/alexa/alexaAccountLinking")
    Call<LinkAlexaResponse> linkAlexa(@Header("Authorization") String Authorization, @Body LinkAlexaInput linkAlexaInput);

    /**
     * Status check sharing the linking call's response type, with only the token sent.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/webapi/alexa/getAccountLinkingStatus")
    Call<LinkAlexaResponse> getAlexaLinkStatus(@Header("Authorization") String Authorization);

    /**
     * Delinking is a GET, so no body goes out and the token alone identifies the account.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/webapi/alexa/alexaAccountDelinking")
    Call<AlexaDelinkResponse> deLinkAexa(@Header("Authorization") String Authorization);


    /*Push to car share location changes*/
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pushtocar/pushRouteToVehicle")
    Call<SaveRouteAndPlaceResponse> sendRouteToCar(@Header("Authorization") String Authorization, @Body SaveRouteRequest saveRouteRequest);


    /**
     * Pushes a place with the same SavePlaceRequest type and response type as savePlace, so a
     * saved place's request object can be sent unchanged.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pushtocar/pushPlaceToVehicle")
    Call<SaveRouteAndPlaceResponse> sendPlaceToCar(@Header("Authorization") String Authorization, @Body SavePlaceRequest savePlaceRequest);


    /**
     * Posts route-sharing input to location-services and parses ShareRouteResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("location-services/fetchShareRouteURL")
    Call<ShareRouteResponse> shareRouteServices(@Header("Authorization") String authorization, @Body ShareRouteRequest shareRouteRequest);

    /**
     * Place-sharing counterpart, parsed into ShareLocationResponseDao like shareMyCarLocation.
     */
    @Headers("Content-Type: application/json")
    @POST("location-services/fetchShareLocationURL")
    Call<ShareLocationResponseDao> shareLocation(@Header("Authorization") String authorization, @Body ShareLocationInput shareLocationInput);


    // proxy hde

    @Headers("Content-Type: application/json")
    @POST("proxy/fastag/bosch/orders")
    Call<CreateOrderResponse> createOrder(@Header("Authorization") String authorization, @Body CreateOrderRequest orderRequest);

    /**
     * Posts to the v2 order path rather than the one createOrder uses. checkOrderAndRechargeStatus
     * reads orders from this v2 path by id.
     */
    @Headers("Content-Type: application/json")
    @POST("proxy/fastag/v2/orders")
    Call<CreateOrderForPhonePeResponse> createOrderForPhone(@Header("Authorization") String authorization, @Body CreateOrderForPhonePe orderRequest);


    /**
     * encoded = false is the default, so the order id is percent-encoded; an id with a slash
     * becomes %2F and stays one path segment.
     */
    @Headers("Content-Type: application/json")
    @GET("proxy/fastag/v2/orders/{orderId}")
    Call<CheckOrderAndRechargeStatusResponse> checkOrderAndRechargeStatus(@Header("Authorization") String authorization, @Path(value = "orderId", encoded = false) String orderId);

    /**
     * Posts the UpdateOrderStatusRequest with the order id encoded into the path. The reply is
     * raw, so the caller reads and closes it.
     */
    @Headers("Content-Type: application/json")
    @POST("bosch/orders/{orderId}")

    Call<ResponseBody> updateOrderStatus(@Header("Authorization") String authorization, @Path(value = "orderId", encoded = false) String orderId, @Body UpdateOrderStatusRequest request);

    /**
     * Posts the input for validation and parses ValidateUserInputResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("proxy/fastag/bosch/validate")
    Call<ValidateUserInputResponse> validateUserInput(@Header("Authorization") String authorization, @Body ValidateUserInputRequest request);

    /**
     * Retrofit appends query values in parameter order, so size 10, page 1 and user U give
     * ?pageSize=10&pageNumber=1&userId=U.
     */
    @Headers("Content-Type: application/json")
    @GET("proxy/fastag/bosch/orders")
    Call<FetchOrderHistory> fetchOrderHistory(@Header("Authorization") String authorization, @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("userId") String userId);

    /**
     * The trailing question mark adds no parameters of its own; userId and prevMonthCount supply
     * the query, with the count written in decimal.
     */
    @Headers("Content-Type: application/json")
    @GET("proxy/fastag/bosch/orders/monthly?")
    Call<MonthlyRechargeHistoryResponse> getTollMonthlyRechargeHistoryData(@Header("Authorization") String authorization,
                                                                           @Query("userId") String userId,
                                                                           @Query("prevMonthCount") int prevMonthCount);

    /**
     * Posts the FetchBillRequest and parses FetchBillResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("proxy/fastag/bosch/bill")
    Call<FetchBillResponse> fetchUserBill(@Header("Authorization") String authorization, @Body FetchBillRequest fetchBillRequest);

    /**
     * POST with no body parameter, so Retrofit sends an empty body and only the token goes with
     * the request.
     */
    @Headers("Content-Type: application/json")
    @POST("proxy/fastag/bosch/billers")
    Call<FetchBillersResponse> fetchBillersInfo(@Header("Authorization") String authorization);

    /**
     * Declares no static Content-Type, so the media type comes from the converter that serializes
     * FastTagBalanceRequest.
     */
    @POST("proxy/fastag/fastag/balance")
    Call<FasTagBalanceResponse> getFastTagBalance(@Header("Authorization") String authorization,
                                                  @Body FastTagBalanceRequest fastTagBalanceRequest);


    /**
     * Lists every pitstop under the api2 prefix with no paging parameters, unlike the category
     * calls.
     */
    @Headers("Content-Type: application/json")
    @GET("pointofinterest/earthView/api2/pitstops")
    Call<GetAllPitStopLocationResponse> getAllPoiLocationData(@Header("Authorization") String Authorization);

    /**
     * Identical to signin except for the extra static Cleartoken header. Retrofit merges the three
     * static headers with the four argument headers on each call.
     */
    @Headers({"Content-Type: application/json", "Source: MMCApp", "Cleartoken: clearToken"})
    @GET("auth/login")
    Call<ResponseBody> signInOnClearSession(@Header("X-Auth-Username") String X_Auth_Username,
                                            @Header("X-Auth-Password") String X_Auth_Password,
                                            @Header("AppLogin") String AppLogin, @Header("AppUniqueId") String AppUniqueId);

    /**
     * The date is a path segment and the vehicle id a query value, giving events/D?vehicleId=7 for
     * a date string D.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/calendar/events/{date}")
    Call<EventsResponse> getEvents(@Header("Authorization") String Authorization, @Path("date") String date, @Query("vehicleId") String vehicleId);

    /**
     * Start and end fill two consecutive path segments in that order, so swapping the arguments
     * swaps the range sent; vehicleId is a query value.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/calendar/events/{start}/{end}")
    Call<CalEventListResponse> getEventLists(@Header("Authorization") String Authorization, @Path("start") String startdate,
                                             @Path("end") String endate,
                                             @Query("vehicleId") String vehicleId);

    /**
     * Posts a list of city requests as one array body, so images for several cities come back in
     * one CityImageUrlResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("pointofinterest/earthView/api2/pitstops/cities/images")
    Call<CityImageUrlResponse> getCityImageUrl(@Header("Authorization") String Authorization, @Body List<CityImageApiRequest> request);


    /**
     * Posts ProfileListRequest and parses the profile list into PersonalizationProfiles.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/smartPersonalization/mappingDetails")
    Call<PersonalizationProfiles> getSmartProfiles(@Header("Authorization") String Authorization, @Body ProfileListRequest profileListRequest);

    /**
     * One path covers both linking and delinking. Nothing in the URL tells them apart, so only the
     * body's contents can.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/smartPersonalization/linkOrDelink")
    Call<LinkOrDelinkResponse> linkOrDelinkProfiles(@Header("Authorization") String Authorization, @Body LinkOrDelinkRequest profileListRequest);

    /**
     * Posts to fetchsavedroutes. getSavedRouteList sends the same FetchRouteRequest to this path
     * but parses RouteDeviationResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/fetchsavedroutes")
    Call<FetchRouteAndPlaceResponse> fetchRoutes(@Header("Authorization") String Authorization, @Body FetchRouteRequest fetchRouteRequest);

    /**
     * Same request as fetchRoutes, parsed into the route-deviation response type instead.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/fetchsavedroutes")
    Call<RouteDeviationResponse> getSavedRouteList(@Header("Authorization") String Authorization, @Body FetchRouteRequest fetchRouteRequest);


    /**
     * Posts ViewRoutesRequest to fetchGeneratedRoute and parses ViewRoutesResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/fetchGeneratedRoute")
    Call<ViewRoutesResponse> viewRoutes(@Header("Authorization") String Authorization, @Body ViewRoutesRequest viewRoutesRequest);

    /**
     * Edits go to the trips/routes path that saveRoute posts to, with an EditRouteRequest body and
     * the save response type.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/routes")
    Call<SaveRouteAndPlaceResponse> updateRoutes(@Header("Authorization") String Authorization, @Body EditRouteRequest editRouteRequest);

    /**
     * Renaming posts to trips/locationName and parses FetchRouteAndPlaceResponse, the type the
     * fetch calls return.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/locationName")
    Call<FetchRouteAndPlaceResponse> editPlaces(@Header("Authorization") String Authorization, @Body RenamePlaceRequest renamePlaceRequest);

    /**
     * GET of saved places for a VIN path segment, parsed into the same type fetchRoutes uses.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/trips/location/{vin}")
    Call<FetchRouteAndPlaceResponse> fetchPlaces(@Header("Authorization") String Authorization, @Path(value = "vin") String vin);

    /**
     * Posts an alert-status change to trips/routes/alerts and parses RouteDeviationResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/routes/alerts")
    Call<RouteDeviationResponse> updateDeviationAlertStatus(@Header("Authorization") String Authorization, @Body UpdateDeviationAlertStatusRequest updateDeviationAlertStatusRequest);

    /**
     * Another trips/routes POST, this time with a route-deviation body and response type.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/routes")
    Call<RouteDeviationResponse> saveAndUpdateRoute(@Header("Authorization") String Authorization, @Body SaveEditRouteDeviationRequest editRouteDeviationRequest);

    /**
     * Date-based variant of saveAndUpdateRoute, on the same path and with the same response type.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/routes")
    Call<RouteDeviationResponse> saveAndUpdateDateRoute(@Header("Authorization") String Authorization, @Body SaveEditRouteDateDeviationRequest editRouteDateDeviationRequest);

    /**
     * Deletion is a POST to deleteLocation that carries a DeletePlaceRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/deleteLocation")
    Call<DeleteRouteAndPlaceResponse> deletePlaces(@Header("Authorization") String Authorization, @Body DeletePlaceRequest deletePlaceRequest);

    /**
     * POST to deleteRoute. deleteRouteDeviation sends a different body type to this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/deleteRoute")
    Call<DeleteRouteAndPlaceResponse> deleteRoutes(@Header("Authorization") String Authorization, @Body DeleteRouteRequest deleteRouteRequest);

    /**
     * Same deleteRoute path as deleteRoutes, with the route-deviation request and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/trips/deleteRoute")
    Call<DeleteResponse> deleteRouteDeviation(@Header("Authorization") String Authorization, @Body DeleteRequest deleteRouteRequest);

    /**
     * The vehicle id fills the path, and the reply lists that vehicle's logs.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/ESAService/getESAAlertLog/{vehicleId}")
    Call<ESALogsResponse> fetchESALogsFromServer(@Header("Authorization") String Authorization, @Path(value = "vehicleId") String vehicleId);
    /**
     * Posts the ContestSurveyRequest filter and parses ContestSurveyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("community/fetch/contests")
    Call<ContestSurveyResponse> getContestSurvey(@Header("Authorization") String Authorization, @Body ContestSurveyRequest contestSurveyRequest);

    /**
     * Posts the participant's answers to saveParticipantData.
     */
    @Headers("Content-Type: application/json")
    @POST("community/saveParticipantData")
    Call<ContestSurveyQuizSubmitResponse> submitContestSurveyAnswer(@Header("Authorization") String Authorization,
                                                                    @Body ContestSurveyQuizSubmitRequest contestSurveyQuizSubmitRequest);

    /**
     * Posts AppUpdateInfoRequest to getLatestVersion and parses AppUpdateInfoResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/getLatestVersion")
    Call<AppUpdateInfoResponse> fetchAppUpdateInfo(@Header("Authorization") String authorization, @Body AppUpdateInfoRequest appUpdateInfoRequest);


    /**
     * GET with only the token, parsed into ContestWinnerResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("community/show/allWinners")
    Call<ContestWinnerResponse> getAllWinners(@Header("Authorization") String Authorization);

    /**
     * Three query values in declaration order, with the ints in decimal: V, 4 and 1 give
     * ?vehicleId=V&packageId=4&packageType=1.
     */
    @Headers("Content-Type: application/json")
    @GET("subscription-services/webapi/CustomerController/userSubscriptionData")
    Call<SLMFeatureListResponse> userSubScriptionDataApi(@Header("Authorization") String Authorization, @Query("vehicleId") String vehicleId, @Query("packageId") int packageId, @Query("packageType") int packageType);

    /**
     * The argument named customId is sent under the vehicleId query key.
     */
    @Headers("Content-Type: application/json")
    @GET("subscription-services/webapi/CustomerController/vehSubscriptionHistoryById")
    Call<SLMPaymentHistoryResponse> paymentHistoryApi(@Header("Authorization") String Authorization,
                                                      @Query("vehicleId") String customId);

    /**
     * Same vehicleId-keyed query as paymentHistoryApi, on the subscriptionDataByVehicleId path.
     */
    @Headers("Content-Type: application/json")
    @GET("subscription-services/webapi/CustomerController/subscriptionDataByVehicleId")
    Call<SLMVehicleSubScriptionResponse> vehicleSubScriptionApi(@Header("Authorization") String Authorization,
                                                                @Query("vehicleId") String customId);

    /**
     * Again the customId argument goes out under vehicleId.
     */
    @Headers("Content-Type: application/json")
    @GET("subscription-services/webapi/CustomerController/activeuserSubscriptionData")
    Call<SLMActiveFeatureListResponse> getActiveFeatureListApi(@Header("Authorization") String Authorization,
                                                               @Query("vehicleId") String customId);

    /**
     * POST with no body. The vehicle id and a long timestamp are query values, and the long is
     * written in full decimal, so a 13-digit value keeps all 13 digits.
     */
    @Headers("Content-Type: application/json")
    @POST("subscription-services/webapi/CustomerController/customExpiryAlert")
    Call<SLMCustomExpiryAlertResponse> customExpiryAlertApi(@Header("Authorization") String Authorization,
                                                            @Query("vehicleId") String customId,
                                                            @Query("timeStamp") long timestamp);

    /**
     * Body-less POST whose packageId is a long, unlike the int in userSubScriptionDataApi; both
     * are written as plain decimal.
     */
    @Headers("Content-Type: application/json")
    @POST("subscription-services/webapi/CustomerController/activeVehiclePackage")
    Call<SLMCustomExpiryAlertResponse> activateSubScriptionApi(@Header("Authorization") String Authorization,
                                                               @Query("vehicleId") String vehicleId,
                                                               @Query("packageId") long packageId);

    /**
     * Posts the PersonalDetailsModel to setPersonalDetails.
     */
    @Headers("Content-Type: application/json")
    @POST("subscription-services/webapi/CustomerController/setPersonalDetails")
    Call<PersonalDetailsResponse> storePanAndGstDetails(@Header("Authorization") String Authorization,
                                                        @Body PersonalDetailsModel personalDetailsModel);

    /**
     * Posts a payment log and parses PaymentResponse, the type saveSubscriptionApi and rsaTokenApi
     * also return.
     */
    @Headers("Content-Type: application/json")
    @POST("subscription-services/webapi/PaymentController/paymentLog")
    Call<PaymentResponse> savePaymentApi(@Header("Authorization") String Authorization,
                                         @Body SavePaymentRequest savePaymentRequest);

    /**
     * POST with no body. The argument named rozerpayId is sent under the orderId query key.
     */
    @Headers("Content-Type: application/json")
    @POST("subscription-services/webapi/PaymentController/subscriptionTxn")
    Call<PaymentResponse> saveSubscriptionApi(@Header("Authorization") String Authorization,
                                              @Query("orderId") String rozerpayId);

    /**
     * GET of transaction status keyed by the orderId query value.
     */
    @Headers("Content-Type: application/json")
    @GET("subscription-services/webapi/PaymentController/txnStatus")
    Call<PaymentStatusResponse> paymentStatusApi(@Header("Authorization") String Authorization,
                                                 @Query("orderId") String orderId);

    /**
     * GET with only the token, parsed into SubScriptionPriceResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("subscription-services/webapi/CustomerController/subscriptionMasterData")
    Call<SubScriptionPriceResponse> getSubscriptionPriceApi(@Header("Authorization") String Authorization);

    /**
     * GET with a featureCode query value, parsed into PaymentResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("subscription-services/webapi/PaymentController/RSATokenKey")
    Call<PaymentResponse> rsaTokenApi(@Header("Authorization") String Authorization,
                                      @Query("featureCode") String featureCode);

    /**
     * GET with no token that sends mobileNumber and appLogin. getAckforPhoneNumberRecieved leaves
     * out appLogin and targets generateOtp.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/generateForgotPasswordOtp")
    Call<UserPhoneNumberRecievedResponse> getAckforForgotPasswordPhoneNumberRecieved(@Query("mobileNumber") String mobileNumberPrefix,
                                                                                     @Query("appLogin") String appLogin);

    /**
     * GET with no token, keyed only by the mobile number.
     */
    @Headers("Content-Type: application/json")
    @GET("requestaccess/generateOtp")
    Call<UserPhoneNumberRecievedResponse> getAckforPhoneNumberRecieved(@Query("mobileNumber") String mobileNumberPrefix);

    /**
     * The vehicle id fills the path. setTipStatus PUTs to this same path.
     */
    @Headers("Content-Type: application/json")
    @GET("community/vehicleTips/{vehId}")
    Call<MaintenanceTipsResponse> getMaintenanceTips(@Header("Authorization") String Authorization,
                                                     @Path(value = "vehId") String vehId);

    /**
     * PUT without a body parameter: the tip id and status go as query values, ?id=T&status=S, and
     * Retrofit still sends an empty body.
     */
    @Headers("Content-Type: application/json")
    @PUT("community/vehicleTips/{vehId}")
    Call<MaintenanceTipsActionResponse> setTipStatus(@Header("Authorization") String Authorization,
                                                     @Path(value = "vehId") String vehId, @Query("id") String id,
                                                     @Query("status") String status);

    /**
     * Posts the diagnostic request. The public modifier has no effect, because interface methods
     * are public anyway.
     */
    @Headers("Content-Type: application/json")
    @POST("rvdservices/vehiclehealthcheck")
    public Call<VehicleDiagnosticResponse> getDiagnostic(@Header("Authorization") String Authorization, @Body VehicleDiagnosticRequest vehicleDiagnosticRequest);

    /**
     * Reads the execution result for a VIN, sharing VehicleDiagnosticResponse with getDiagnostic.
     */
    @Headers("Content-Type: application/json")
    @GET("rvdservices/vehiclehealthcheck/executionresult/{vinId}")
    Call<VehicleDiagnosticResponse> getHealthCheck(@Header("Authorization") String Authorization, @Path(value = "vinId") String vinId);


    /**
     * Acknowledgement for the VIN path segment.
     */
    @Headers("Content-Type: application/json")
    @GET("rvdservices/vehiclehealthcheck/acknowledgement/{vinId}")
    Call<AcknowledgementResponse> getAcknowledgement(@Header("Authorization") String Authorization, @Path(value = "vinId") String vinId);

    /**
     * The health-card calls that follow take a health-check id, not a VIN, as their path segment.
     */
    @Headers("Content-Type: application/json")
    @GET("rvdservices/healthcard/driveanalytics/{vehicleHealthCheckId}")
    Call<DriveAnalyticsResponse> getDriveAnalytics(@Header("Authorization") String Authorization, @Path(value = "vehicleHealthCheckId") String vehicleHealthCheckId);

    /**
     * Health-card prognosis for the given health-check id.
     */
    @Headers("Content-Type: application/json")
    @GET("rvdservices/healthcard/prognosis/{vehicleHealthCheckId}")
    Call<PrognosisResponse> getPrognosis(@Header("Authorization") String Authorization, @Path(value = "vehicleHealthCheckId") String vehicleHealthCheckId);

    /**
     * Health-card controller status for the given health-check id.
     */
    @Headers("Content-Type: application/json")
    @GET("rvdservices/healthcard/controllerstatus/{vehicleHealthCheckId}")
    Call<ControllerStatusResponse> getControllerStatus(@Header("Authorization") String Authorization, @Path(value = "vehicleHealthCheckId") String vehicleHealthCheckId);

    /**
     * Health-card safety data for the given health-check id.
     */
    @Headers("Content-Type: application/json")
    @GET("rvdservices/healthcard/safety/{vehicleHealthCheckId}")
    Call<SafetyResponse> getSafety(@Header("Authorization") String Authorization, @Path(value = "vehicleHealthCheckId") String vehicleHealthCheckId);

    /**
     * Health-card statistics for the given health-check id.
     */
    @Headers("Content-Type: application/json")
    @GET("rvdservices/healthcard/vehiclestatistics/{vehicleHealthCheckId}")
    Call<VehicleStatisticsResponse> getVehicleStatistics(@Header("Authorization") String Authorization, @Path(value = "vehicleHealthCheckId") String vehicleHealthCheckId);

    /**
     * Creates a plan by posting JourneyData. updateJourneyPlan PUTs the same type to
     * journey/update.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/save")
    Call<SaveJourneyResponse> saveJourneyPlan(@Header("Authorization") String authorization, @Body JourneyData journeyData);

    /**
     * PUT of the whole JourneyData. The reply is raw and must be closed by the caller.
     */
    @Headers("Content-Type: application/json")
    @PUT("iTraMS-webservices/webapi/journeyplanner/journey/update")
    Call<ResponseBody> updateJourneyPlan(@Header("Authorization") String authorization, @Body JourneyData journeyData);

    /**
     * PUT of the completion request. The reply is raw.
     */
    @Headers("Content-Type: application/json")
    @PUT("iTraMS-webservices/webapi/journeyplanner/journey/complete")
    Call<ResponseBody> updateJourneyCompletion(@Header("Authorization") String authorization, @Body JourneyUpdateCompleteRequest journeyData);

    /**
     * Deletion is a POST with the JourneyApiRequest body type that the get and reassessment calls
     * also use.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/delete")
    Call<ResponseBody> deleteJourneyPlan(@Header("Authorization") String authorization, @Body JourneyApiRequest journeyApiRequest);

    /**
     * POST fetch driven by the JourneyApiRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/journey/get")
    Call<JourneyResponse> getJourneyById(@Header("Authorization") String authorization, @Body JourneyApiRequest journeyApiRequest);

    /**
     * POST and PUT share the reassessment path; this is the POST form, and getReassessmentSetting
     * sends the same body type by PUT.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/journey/reassessment")
    Call<ReassessmentApiResponse> getReassessmentDetails(@Header("Authorization") String authorization, @Body JourneyApiRequest journeyApiRequest);

    /**
     * Despite the get prefix this is a PUT, with the same body and response types as
     * getReassessmentDetails.
     */
    @Headers("Content-Type: application/json")
    @PUT("iTraMS-webservices/webapi/journeyplanner/journey/reassessment")
    Call<ReassessmentApiResponse> getReassessmentSetting(@Header("Authorization") String authorization, @Body JourneyApiRequest journeyApiRequest);

    /**
     * Posts JourneyFetchRequest, the type getJourneySettings and getJourneyAlarmList also send.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/journeylist")
    Call<JourneyPlannedListResponse> getJourneyList(@Header("Authorization") String authorization, @Body JourneyFetchRequest journeyPlannedRequest);

    /**
     * Settings fetch as a POST with the shared JourneyFetchRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/journeysetting")
    Call<JourneySettingResponse> getJourneySettings(@Header("Authorization") String authorization, @Body JourneyFetchRequest journeyPlannedRequest);

    /**
     * Posts UpdateSettingRequest. The reply is raw.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/journeysetting/update")
    Call<ResponseBody> updateJourneySettings(@Header("Authorization") String authorization, @Body UpdateSettingRequest updateSettingRequest);

    /**
     * Alarm list fetch with the shared JourneyFetchRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/alarm")
    Call<AlarmApiResponse> getJourneyAlarmList(@Header("Authorization") String authorization, @Body JourneyFetchRequest journeyPlannedRequest);

    /**
     * Posts a list of alarm updates as one array body. The reply is raw.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/journeyplanner/alarmid/update")
    Call<ResponseBody> updateJourneyAlarmId(@Header("Authorization") String authorization, @Body List<UpdateAlarmData> updateAlarmDataList);

    /**
     * checkList/saveReminderInfo takes four different bodies from this call, saveOneTimeCheckList,
     * saveRepeatCheckList and shareRecurringChecklist, and all four parse SaveReminderResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/saveReminderInfo")
    Call<SaveReminderResponse> shareOneTimeChecklist(@Header("Authorization") String Authorization, @Body ShareOneTimeCheckList shareOneTimeCheckList);

    /**
     * One-time checklist body on the shared saveReminderInfo path.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/saveReminderInfo")
    Call<SaveReminderResponse> saveOneTimeCheckList(@Header("Authorization") String Authorization, @Body SaveOneTimeChecklistRequest oneTimeChecklistRequest);

    /**
     * Posts to updateReminderInfo, which updateRepeatCheckList also uses with its own body type.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/updateReminderInfo")
    Call<SaveReminderResponse> updateOneTimeCheckList(@Header("Authorization") String Authorization, @Body UpdateOneTimeCheckList oneTimeChecklistRequest);

    /**
     * Repeat checklist body on the shared saveReminderInfo path.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/saveReminderInfo")
    Call<SaveReminderResponse> saveRepeatCheckList(@Header("Authorization") String Authorization, @Body SaveRepeatChecklistRequest repeatChecklistRequest);

    /**
     * Repeat update on the updateReminderInfo path shared with updateOneTimeCheckList.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/updateReminderInfo")
    Call<SaveReminderResponse> updateRepeatCheckList(@Header("Authorization") String Authorization, @Body UpdateRepeatChecklist repeatChecklistRequest);

    /**
     * Share body for recurring lists on the saveReminderInfo path.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/saveReminderInfo")
    Call<SaveReminderResponse> shareRecurringChecklist(@Header("Authorization") String Authorization, @Body ShareRepeatCheckList shareRepeatCheckList);

    /**
     * Posts the done request to updateForRecurringDataAsDone and parses SaveReminderResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/updateForRecurringDataAsDone")
    Call<SaveReminderResponse> doneRecurringChecklist(@Header("Authorization") String Authorization, @Body DoneRecurringChecklistRequest doneRecurringChecklistRequest);

    /**
     * Unlike its neighbours it declares no Content-Type, so this GET goes out without that header.
     * getNotificationDetails uses this path plus an id.
     */
    @GET("iTraMS-webservices/webapi/manufacturerUpdate/notificationHistory")
    Call<NotificationHistoryResponse> fetchNotificationHistoryFromServer(@Header("Authorization") String Authorization);

    /**
     * The vehicle id fills the path, and the configuration parses into ESADetailsResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/ESAService/getESAVehicleConfiguration/{vehicleId}")
    Call<ESADetailsResponse> fetchESADetails(@Header("Authorization") String Authorization,
                                             @Path(value = "vehicleId") String vehicleId);

    /**
     * Posts the configuration body and parses ESASaveConfigurationResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/ESAService/saveESAVehicleConfig")
    Call<ESASaveConfigurationResponse> saveESAConfiguration(@Header("Authorization") String Authorization,
                                                            @Body ESASaveConfigurationRequest esaSaveConfigurationRequest);
    /**
     * Posts to a different service prefix but parses the same ESASaveConfigurationResponse type
     * the ESA save uses.
     */
    @Headers("Content-Type: application/json")
    @POST("surprise-services/webapi/GreetService/vehicleConfig")
    Call<ESASaveConfigurationResponse> savePGConfiguration(@Header("Authorization") String Authorization,
                                                            @Body PGSaveConfigurationRequest pgSaveConfigurationRequest);

    /**
     * The vehicle id fills the path, and the reply parses into ESAAudioListResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/ESAService/getESAAudioCurrentURL/{vehicleId}")
    Call<ESAAudioListResponse> fetchAudioFilesFromServer(@Header("Authorization") String Authorization,
                                                         @Path(value = "vehicleId") String vehicleId);

    /**
     * Despite the save name this is a GET that sends only the vehicle id and file name; no audio
     * bytes go out with this request.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/ESAService/getPreSignedURLForNewAudioUpload/{vehicleId}")
    Call<ESASaveAudioResponse> saveAudioFileToServer(@Header("Authorization") String Authorization,
                                                     @Path(value = "vehicleId") String vehicleId,
                                                     @Query("fileName") String fileName);


    /**
     * GET with only the token, parsed into PGDetailsResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("surprise-services/webapi/GreetService/vehConfig")
    Call<PGDetailsResponse> fetchPGDetails(@Header("Authorization") String Authorization);

    /**
     * The boolean is always rendered, so ?customAudio=true or ?customAudio=false is sent.
     */
    @Headers("Content-Type: application/json")
    @GET("surprise-services/webapi/GreetService/greetAudio")
    Call<PGAudioFileResponse> fetchPGAudioFileFromServer(@Header("Authorization") String Authorization,
                                                   @Query("customAudio") boolean customAudio);

    /**
     * GET carrying only the file name as a query value, with no audio bytes in the request.
     */
    @Headers("Content-Type: application/json")
    @GET("surprise-services/webapi/GreetService/newAudioURL")
    Call<PGSaveAudioFileResponse> savePGAudioFileToServer(@Header("Authorization") String Authorization,
                                                     @Query("fileName") String fileName);

    /**
     * Posts the ESAEditAudioRequest body type to the greeting delete path and parses the ESA save
     * response type.
     */
    @Headers("Content-Type: application/json")
    @POST("surprise-services/webapi/GreetService/deleteAudioData")
    Call<ESASaveConfigurationResponse> deletePGAudio(@Header("Authorization") String Authorization,
                                                     @Body ESAEditAudioRequest editAudioRequest);


    /**
     * The vehicle id fills the path, and the edit details travel in the body.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/ESAService/editESAAudioData/{vehicleId}")
    Call<ESASaveConfigurationResponse> editESAAudio(@Header("Authorization") String Authorization,
                                                    @Path(value = "vehicleId") String vehicleId,
                                                    @Body ESAEditAudioRequest editESAAudioRequest);

    /**
     * GET with only the token, parsed into DocumentCategoriesModel.
     */
    @Headers("Content-Type:application/json")
    @GET("documentwallet/categories")
    Call<DocumentCategoriesModel> getDocumentCategories(@Header("Authorization") String Authorization);

    /**
     * The vehicle id fills the path, and the wallet parses into DocumentWallMainModel.
     */
    @Headers("Content-Type:application/json")
    @GET("documentwallet/documents/vehicles/{vehicleId}")
    Call<DocumentWallMainModel> getDocumentWallet(@Header("Authorization") String Authorization,
                                                  @Path(value = "vehicleId") String vehicleId);

    @Headers("Content-Type:application/json")
    @GET
    Call<DocumentWalletPostResponse> getGenerateAmazonURL(@Header("Authorization") String Authorization,
                                                          @Url String url,
                                                          @Query("pages") int pages,
                                                          @Query("docTypeId") int docTypeId,
                                                          @Query("operation") String operation,
                                                          @Query("documentSize") String documentSize);

    /**
     * Delete-side counterpart with no pages value and a long documentSize, written in decimal; the
     * URL again comes from the caller.
     */
    @Headers("Content-Type:application/json")
    @GET
    Call<DocumentWalletDeleteResponse> getGenerateDeleteAmazonURL(@Header("Authorization") String Authorization,
                                                                  @Url String url,
                                                                  @Query("docTypeId") int docTypeId,
                                                                  @Query("operation")String operation,
                                                                  @Query("documentSize") long documentSize);

    /**
     * Posts to documents/update. postBackDocumentWallet sends the same request type to
     * documents/create.
     */
    @Headers("Content-Type:application/json")
    @POST("documentwallet/documents/update")
    Call<MyDocumentWalletFinalResponse> updateBackDocumentWallet(@Header("Authorization") String Authorization,
                                                                 @Body MyDocumentWalletFinalRequest myDocumentWalletFinalRequest);


    /**
     * Creation counterpart of updateBackDocumentWallet with the same types.
     */
    @Headers("Content-Type:application/json")
    @POST("documentwallet/documents/create")
    Call<MyDocumentWalletFinalResponse> postBackDocumentWallet(@Header("Authorization") String Authorization,
                                                               @Body MyDocumentWalletFinalRequest myDocumentWalletFinalRequest);

    /**
     * Posts DocumentWalletFinalDeleteRequest to documents/delete.
     */
    @Headers("Content-Type:application/json")
    @POST("documentwallet/documents/delete")
    Call<DocumentWalletFinalDeleteResponse> postBackDocumentWalletDelete(@Header("Authorization") String Authorization,
                                                                         @Body DocumentWalletFinalDeleteRequest documentWalletFinalDeleteRequest);
    /**
     * Deletes by posting an ExpenseDetailDataModel. The reply is raw.
     */
    @Headers("Content-Type: application/json")
    @POST("documentwallet/deleteExpenseDetails")
    Call<ResponseBody> deleteExpenseDetail(@Header("Authorization") String Authorization,
                                           @Body ExpenseDetailDataModel deleteExpenseRequest);

    /**
     * Takes a caller-built RequestBody and declares no Content-Type, so the body's own media type
     * is sent. The reply is raw.
     */
    @POST("documentwallet/saveExpenseDetails")
    Call<ResponseBody> saveExpenses(@Header("Authorization") String Authorization,
                                             @Body RequestBody deleteExpenseRequest);


    /**
     * Posts ExpenseDetailRequest and parses ExpenseDetailResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("documentwallet/fetchExpenseDetails")
    Call<ExpenseDetailResponse> fetchExpenseDetailValues(@Header("Authorization") String Authorization,
                                                         @Body ExpenseDetailRequest expenseDetailRequest);


    /**
     * Posts ExpenseSummaryRequest and parses ExpenseSummaryResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("documentwallet/fetchExpenseSummary")
    Call<ExpenseSummaryResponse> fetchExpenseSummaryValues(@Header("Authorization") String Authorization,
                                                           @Body ExpenseSummaryRequest expenseSummaryRequest);

    /**
     * Posts the variant check request to checkMlensAssetVersion.
     */
    @Headers("Content-Type: application/json")
    @POST("documentwallet/checkMlensAssetVersion")
    Call<MlensVariantResponse> checkMlensVariant(@Header("Authorization") String Authorization,
                                                           @Body MlensVariantCheckRequest mlensVariantCheckRequest);

    /**
     * Posts the download request to genPresignedUrlForDownloading.
     */
    @Headers("Content-Type: application/json")
    @POST("documentwallet/genPresignedUrlForDownloading")
    Call<MlensUrlDownloadResponse> getMlensDownloadUrl(@Header("Authorization") String Authorization,
                                                 @Body MlensUrlDownloadRequest mlensUrlDownloadRequest);

    /**
     * The q argument carries the search text, percent-encoded. The reply is a Gson JsonObject, so
     * callers read its fields by name rather than through a model.
     */
    @GET ("proxy/accuweather/locations/v1/cities/geoposition/search")
    Call<JsonObject> getKey(
            @Header("Authorization") String authorization,
            @Query("q") String query);

    /**
     * The location key fills {Key}. Current conditions come back as a top-level Gson JsonArray.
     */
    @GET("proxy/accuweather/currentconditions/v1/{Key}?")
    Call<JsonArray> getWeather(
            @Header("Authorization") String authorization,
            @Path(value = "Key", encoded = false) String key);

    /**
     * The details and metric flags are fixed in the path template, so every call asks for them;
     * only the key varies.
     */
    @GET("proxy/accuweather/forecasts/v1/daily/5day/{Key}?&details=true&metric=true")
     Call<JsonObject>  getWeatherInfoDayWise(
            @Header("Authorization") String authorization,
            @Path(value = "Key", encoded = false) String key);

    /**
     * Same fixed flags as the daily call, with hourly data returned as a JsonArray.
     */
    @GET("proxy/accuweather/forecasts/v1/hourly/24hour/{Key}?&details=true&metric=true")
    Call<JsonArray> getHourlyWeatherDetails(@Header("Authorization") String authorization,
                                            @Path(value = "Key", encoded = false) String key);

    /**
     * Nine query values in declaration order. The doubles use Java's decimal form, so 12.5 is sent
     * as 12.5, and the argument named longitude goes out under the key long.
     */
    @Headers("Content-Type: application/json")
    @GET("proxy/justdial/result?")
    Call<DriverOnCallResponse> getNearByDriverServiceAgents(@Header("Authorization") String Authorization,
                                                            @Query("city") String city,
                                                            @Query("search") String search,
                                                            @Query("national_catid") int national_catid,
                                                            @Query("lat") double lat,
                                                            @Query("long") double longitude,
                                                            @Query("basedon") String basedon,
                                                            @Query("max") int max,
                                                            @Query("area") String area,
                                                            @Query("pg_no") int pg_no);

    /**
     * Caller-built RequestBody with no declared Content-Type, so the body sets its own media type.
     */
    @POST("proxy/hdelight/get-tolls-along-route")
    Call<TollListApiResponse> getTollInfoAlongTheRoute(@Header("Authorization") String Authorization,
                                                       @Body RequestBody tollInfoRequest);

    /**
     * Same VehicleUsageReportRequest type as emailOrDownloadReportApi and vehicleReportUsageApi;
     * this one returns raw bytes.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/report/generateScreenShot")
    Call<ResponseBody> generateScreenShotApi(@Header("Authorization") String Authorization,
                                             @Body VehicleUsageReportRequest vehicleUsageReportRequest);

    /**
     * Variant whose reply is parsed by the converter into VehicleReportData.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/report/fetchVehicleUsageJsonReport")
    Call<VehicleReportData> vehicleReportUsageApi(@Header("Authorization") String Authorization,
                                                  @Body VehicleUsageReportRequest vehicleUsageReportRequest);

    /**
     * GET with only the token, parsed into BankHandleResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("proxy/hdelight/get-all-banks-handle")
    Call<BankHandleResponse> getAllBankHandle(@Header("Authorization") String Authorization);

    /*Travelogue API'S*/
    @Headers("Content-Type: application/json")
    @GET("travelogue/generateurl/{id}")
    Call<TravelogueGenerateUrlResponse> generateUrl(@Header("Authorization") String authorization,
                                                    @Path(value = "id", encoded = false) String key);

    /**
     * The vehicle id fills the path with default encoding.
     */
    @Headers("Content-Type: application/json")
    @GET("travelogue/travelogue/{vehicleId}")
    Call<TravelogueResponse> getTravelogueVideoList(@Header("Authorization") String authorization,
                                                    @Path(value = "vehicleId", encoded = false) String vehicleId);

    /**
     * POST with no body, keyed by the id path segment. generateVideo is the form with a body, on
     * the path without an id.
     */
    @Headers("Content-Type: application/json")
    @POST("travelogue/generatevideo/{id}")
    Call<TravelogueResponse> generateRetryVideo(@Header("Authorization") String authorization,
                                                @Path(value = "id", encoded = false) String id);

    /**
     * Posts a GenerateVideoRequest to generatevideo, with no id in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("travelogue/generatevideo")
    Call<TravelogueResponse> generateVideo(@Header("Authorization") String authorization,
                                           @Body GenerateVideoRequest request);

    /**
     * Multipart POST: the vehicle id is a named part built from a RequestBody, and each element of
     * the array adds one part with its own name and headers; an empty array sends only the id
     * part. Retrofit sets the multipart content type and boundary itself.
     */
    @Multipart
    @POST("iTraMS-webservices/dynamicScreensaver/uploadImages")
    Call<DSSSaveResponse> uploadDSSServerImages(@Header("Authorization") String Authorization,
                                                @Part("encryptedvehId") RequestBody img_,
                                                @Part MultipartBody.Part[] img);

    /**
     * Caller-built RequestBody with no declared Content-Type, so its own media type is used.
     */
    @POST("iTraMS-webservices/dynamicScreensaver/getDynamicScreensaverDetails")
    Call<GetIVIStatusResponse> getScreenSaverStatus(@Header("Authorization") String Authorization,
                                                    @Body RequestBody request);

    /**
     * Posts to enableOrdisablescreensaver. deleteDssImage posts to the same path with another
     * response type, so only the body differs between them.
     */
    @POST("iTraMS-webservices/dynamicScreensaver/enableOrdisablescreensaver")
    Call<PushIVIResponse> pushImageToIVI(@Header("Authorization") String Authorization,
                                         @Body RequestBody pushImageToIVI);

    /**
     * Same path as pushImageToIVI, parsed into DSSDeleteResponse.
     */
    @POST("iTraMS-webservices/dynamicScreensaver/enableOrdisablescreensaver")
    Call<DSSDeleteResponse> deleteDssImage(@Header("Authorization") String Authorization,
                                           @Body RequestBody deleteRequest);

    /**
     * Caller-built body sent to editOrReplace with its own media type.
     */
    @POST("iTraMS-webservices/dynamicScreensaver/editOrReplace")
    Call<DSSEditOrReplaceResponse> doEditOrReplace(@Header("Authorization") String Authorization,
                                                   @Body RequestBody editOrReplaceRequest);

    /**
     * Unlike its siblings it declares a JSON Content-Type, and Retrofit applies that declared type
     * to the caller's RequestBody in place of the body's own.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/dynamicScreensaver/downloadImages")
    Call<DSSFetchResponse> getDSSServerImages(@Header("Authorization") String Authorization,
                                              @Body RequestBody editOrReplaceRequest);

    /**
     * Caller-built body sent with its own media type to getIviStatus.
     */
    @POST("iTraMS-webservices/dynamicScreensaver/getIviStatus")
    Call<DSSEnabledStatusResponse> getIviStatus(@Header("Authorization") String Authorization,
                                                @Body RequestBody getIviStatus);

    /**
     * Posts AlertStatusUpdateRequest to alert/status/update.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/alert/status/update")
    Call<AlertUpdateResponse> updateAlertStatusToServer(@Header("Authorization") String Authorization,
                                                        @Body AlertStatusUpdateRequest alertStatusUpdateRequest);

    /**
     * The path ends in a slash, and Retrofit keeps it, so the request goes to alert/snooze/
     * exactly.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/alert/snooze/")
    Call<SnoozeStatusUpdateResponse> updateSnoozeStatusToServer(@Header("Authorization") String Authorization,
                                                                @Body SnoozeStatusUpdateRequest snoozeStatusUpdateRequest);

    /**
     * Status fetch as a POST with a GetAlertStatusRequest body.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/alert/status/get")
    Call<AlertStatusResponse> fetchAlertStatusFromServer(@Header("Authorization") String Authorization,
                                                         @Body GetAlertStatusRequest getAlertStatusRequest);

    /**
     * Trailing slash kept as written. The request body carries the history filter.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/alert/list/")
    Call<AlertHistoryResponse> fetchAlertHistoryFromServer(@Header("Authorization") String Authorization,
                                                           @Body AlertHistoryRequest alertHistoryRequest);

    /**
     * Trailing slash kept as written. The body carries the AlertDialogRequest that selects the
     * alert.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/alert/details/")
    Call<AlertDetailsResponse> fetchAlertDetailsFromServer(@Header("Authorization") String Authorization,
                                                           @Body AlertDialogRequest alertItemClickRequest);

    /**
     * The VIN fills the path, and the list parses into MaintenanceAlertListResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("dataanalytics-service/maintenance/fetchMaintenanceDetails/{vin}")
    Call<MaintenanceAlertListResponse> getMaintenanceAlertList(@Header("Authorization") String Authorization,
                                                               @Path(value = "vin") String vin);

    /**
     * Posts a new alert. The update, delete and remind calls parse this same
     * MaintenanceAlertResponse type.
     */
    @Headers("Content-Type: application/json")
    @POST("dataanalytics-service/maintenance/save")
    Call<MaintenanceAlertResponse> saveMaintenanceAlert(@Header("Authorization") String Authorization,
                                                        @Body MaintenancePostRequest maintenancePostRequest);

    /**
     * Posts a list-item model back to updateMaintenance, so an entry read from the list can be
     * sent as is.
     */
    @Headers("Content-Type: application/json")
    @POST("dataanalytics-service/maintenance/updateMaintenance")
    Call<MaintenanceAlertResponse> updateMaintenanceAlert(@Header("Authorization")  String Authorization,
                                                         @Body   MaintenanceAlertListDataModel maintenanceAlertListDataModel);

    /**
     * HTTP DELETE with the alert id in the path and no body.
     */
    @Headers("Content-Type: application/json")
    @DELETE("dataanalytics-service/maintenance/deleteMaintenance/{alertId}")
    Call<MaintenanceAlertResponse> deleteMaintenanceAlert(@Header("Authorization") String Authorization,
                                                          @Path(value = "alertId") String alertId);

    /**
     * Posts the remind-me request to remindMeDate.
     */
    @Headers("Content-Type: application/json")
    @POST("dataanalytics-service/maintenance/remindMeDate")
    Call<MaintenanceAlertResponse> remindMeMaintenanceAlert(@Header("Authorization") String Authorization,
                                                           @Body MaintenanceAlertRemindeMeRequest alertHistoryRequest);

    /**
     * Posts a RemindMeRequest to documentwallet's remindMeDate path.
     */
    @Headers("Content-Type: application/json")
    @POST("documentwallet/documents/remindMeDate")
    Call<PucInsuranceRemindMEResponse> remindPucAndInsuranceExpireDate(@Header("Authorization") String Authorization,
                                                                       @Body RemindMeRequest remindMeRequest);

    /**
     * encoded = true inserts the id without percent-encoding: a value holding %2F arrives as %2F,
     * while a raw slash would split into extra path segments.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/pushtocar/getRouteOrPlaceWithsharedLocationId/{sharedLocationId}")
    Call<RouteOrPlaceToUserSharedResponse> getRouteOrPlaceWithsharedLocationId(@Header("Authorization") String Authorization,
                                                                               @Path(value = "sharedLocationId", encoded = true) String sharedLocationId);

    /**
     * Returns a Gson JsonObject like the save, delete and update geofence calls, so callers read
     * fields by name.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/operations/locations/enableDiasbleGeofence")
    Call<JsonObject> enabledisableGeofenceData  (@Header("Authorization") String authorization,
                                                 @Body EnableDisableGeofenceInput enableDisableGeofenceInput);

    /**
     * Posts SaveGeofenceInput and returns an untyped JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/operations/locations/saveLocationDetails")
    Call<JsonObject> saveGeofenceData(@Header("Authorization") String authorization,
                                      @Body SaveGeofenceInput saveGeofenceInput);

    /**
     * Posts DeleteGeofenceInput and returns an untyped JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/operations/locations/deleteLocation")
    Call<JsonObject> deleteGeofenceData(@Header("Authorization") String authorization,
                                        @Body DeleteGeofenceInput deleteGeofenceInput);

    /**
     * Posts UpdateGeofenceMaininput and returns an untyped JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/operations/locations/updateLocation")
    Call<JsonObject> updateGeofenceData(@Header("Authorization") String authorization,
                                        @Body UpdateGeofenceMaininput updateGeofenceInput);

    @GET
    public Call<JsonObject> getGeoFencing(@Header("Authorization") String token, @Url String url);

    /**
     * Same caller-supplied URL pattern, parsed into TimeFenceModelClass.
     */
    @GET
    public Call<TimeFenceModelClass> getTimeFencing(@Header("Authorization") String token, @Url String url);

    /**
     * Posts a TimeFencePostRequest to timeFence. updateTimeFence sends the same type to
     * timeFence/update.
     */
    @Headers("Content-Type: application/json")
    @POST("timefencing/timeFence")
    Call<TimeFenceResponse> postTimeFence(@Header("Authorization") String token, @Body TimeFencePostRequest timeFencePostRequest);

    /**
     * Update with the same body type as postTimeFence.
     */
    @Headers("Content-Type: application/json")
    @POST("timefencing/timeFence/update")
    Call<TimeFenceResponse> updateTimeFence(@Header("Authorization") String token, @Body TimeFencePostRequest timeFencePostRequest);

    /**
     * POST to the same timeFence/update path as updateTimeFence, but with ReminderPutRequest and
     * PutResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("timefencing/timeFence/update")
    Call<PutResponse> reminderimeFence(@Header("Authorization") String token, @Body ReminderPutRequest reminderPutRequest);

    /**
     * Uses the fully qualified DeleteRequest because the route-deviation DeleteRequest is already
     * imported. With no static Content-Type the converter's type applies, and the reply is raw.
     */
    @POST("timefencing/timeFence/delete")
    Call<ResponseBody> deleteTimeFence(@Header("Authorization") String token,
                                       @Body com.torvirel.adrenox.timefence.models.DeleteRequest deleteRequest);

    /**
     * POST with no body; checkListId is a long query value written in decimal.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/updateChecklistAsRemindLater")
    Call<SaveReminderResponse> checklistRemindLater(@Header("Authorization") String Authorization, @Query("checkListId") long checkListId);

    /**
     * The path covers both done and delete, and the only per-call inputs are two int query values,
     * ?checkListIds=8&recordStatus=R, so only recordStatus can tell them apart.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/updateDetailsAsDoneOrDelete")
    Call<SaveReminderResponse> doneDeleteChecklist(@Header("Authorization") String Authorization, @Query("checkListIds") int checkListIds, @Query("recordStatus") int recordStatus);

    /**
     * The occurrence date fills the path as given, encoded by default.
     */
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/checkList/fetchReminderDetails/{occurenceDate}")
    Call<TodoChecklistResponse> fetchChecklist(@Header("Authorization") String Authorization, @Path(value = "occurenceDate") String occurenceDate);

    /**
     * Posts a CopyCheckList body to copyData and parses SaveReminderResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/checkList/copyData")
    Call<SaveReminderResponse> copyCheckList(@Header("Authorization") String Authorization, @Body CopyCheckList listCopy);

    //Battery charge reminder
    @Headers("Content-Type: application/json")
    @POST("batteryservice/api/setBatteryChargeRemainder")
    Call<BatteryChargeReminderAlertResponse> saveChargeReminder(@Header("Authorization")  String Authorization,
                                                                @Body ChargeReminderRequest chargeReminderRequest) ;

    /**
     * Same ChargeReminderRequest body type as saveChargeReminder, sent to disableChargeRemainder;
     * both parse the alert response type.
     */
    @Headers("Content-Type: application/json")
    @POST("batteryservice/api/disableChargeRemainder")
    Call<BatteryChargeReminderAlertResponse> disableChargeReminder(@Header("Authorization")  String Authorization,
                                                                 @Body ChargeReminderRequest chargeReminderRequest) ;

    /**
     * GET with only the token, parsed into BatteryChargeReminderAlertResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("batteryservice/api/fetchChargeRemainder")
    Call<BatteryChargeReminderAlertResponse> getChargeReminder(@Header("Authorization") String Authorization) ;

    // charge limit data save and get
    @Headers("Content-Type: application/json")
    @POST("batteryservice/api/saveChargeLimits")
    Call<ResponseBody> saveChargeLimit(@Header("Authorization") String Authorization,
                                            @Body ChargeLimitDataModel dataModel) ;


    /**
     * Returns ChargeLimitDataModel, the type saveChargeLimit sends, so a fetched value can be
     * edited and posted back as is.
     */
    @Headers("Content-Type: application/json")
    @GET("batteryservice/api/fetchChargeLimitInfo")
    Call<ChargeLimitDataModel> fetchChargeLimit(@Header("Authorization") String Authorization) ;

    /**
     * Posts BedTimeDataRequest. The reply is raw.
     */
    @Headers("Content-Type: application/json")
    @POST("batteryservice/api/createBedTimeChargeReminder")
    Call<ResponseBody> createBedTimeChargeReminder(@Header("Authorization")  String Authorization,
                                                  @Body BedTimeDataRequest bedTimeDataRequest) ;

    /**
     * GET with only the token, parsed into ChargeReminderResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("batteryservice/api/fetchBedTimeChargeReminder")
    Call<ChargeReminderResponse> getBedTimeData(@Header("Authorization")  String Authorization) ;

    // charging insights and report
    @Headers("Content-Type: application/json")
    @GET("batteryservice/chargeInsights?")
    Call<ChargeInsightsResponse> fetchChargeInsights(@Header("Authorization") String Authorization,
                                                     @Query("startDate") String startDate,
                                                     @Query("endDate") String endDate);

    /**
     * The dates are query strings in the caller's format. The trailing question mark in the path
     * adds no parameters of its own.
     */
    @Headers("Content-Type: application/json")
    @GET("batteryservice/ecoContribution?")
    Call<EcoContributionResponse> fetchEcoContribution(@Header("Authorization") String Authorization,
                                                       @Query("startDate") String startDate,
                                                       @Query("endDate") String endDate);

    /**
     * Posts the report request. The raw reply must be read and closed by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("batteryservice/downloadAndShareReport")
    Call<ResponseBody> DownloadInsightsReport(@Header("Authorization") String Authorization,
                                              @Body DownloadReportRequest downloadReportRequest);

    //Climate control interface*********************
    @Headers("Content-Type: application/json")
    @GET("remote-services/remoteservice/climateSettings/{vin}")
    Call<ClimateControlResponse> getClimateSettings(@Header("Authorization")  String Authorization,
                                                    @Path("vin")String vin) ;

    /**
     * POST to the same path getClimateSettings reads, with the VIN in the path and the settings
     * model as the body.
     */
    @Headers("Content-Type: application/json")
    @POST("remote-services/remoteservice/climateSettings/{vin}")
    Call<ClimateControlResponse> saveClimateSettings(@Header("Authorization")  String Authorization,
                                                     @Path("vin")String vin,
                                                     @Body ClimateControlDatamodel body) ;

    /**
     * VIN in the path and paging in the query, for example logs/V?pageIndex=0&pageSize=10.
     */
    @Headers("Content-Type: application/json")
    @GET("remote-services/trigger/logs/{vin}")
    Call<RemoteLogResponse> getRemoteLogs(@Header("Authorization")  String Authorization,
                                          @Path("vin") String vin,
                                          @Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize);

    //fuel expense management interface******
    @Headers("Content-Type: application/json")
    @POST("fueldiary/fuelLog/saveFuelLog")
    Call<SaveFuelLogResponse> saveFuelLog(@Header("Authorization") String Authorization,
                                          @Body SaveFuelLogRequest fuelLogRequest);

    /**
     * PUT whose two placeholders are filled by name whatever the argument order: log 5 and VIN V
     * give fuelLog/5/vin/V. The reply is raw.
     */
    @Headers("Content-Type: application/json")
    @PUT("fueldiary/fuelLog/{fuelLogId}/vin/{vin}")
    Call<ResponseBody> fuelLogEditApi(@Header("Authorization") String Authorization,
                                                      @Body FuelLogEditRequest fuelLogEditRequest,
                                                      @Path(value = "fuelLogId")String fuelLogId,
                                                      @Path(value = "vin")String vin);

    /**
     * Deletion is a POST with FuelLogDeleteRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("fueldiary/fuelLog/deleteFuelLog")
    Call<FuelLogDeleteResponse> deleteFuelLog(@Header("Authorization") String Authorization,
                                              @Body FuelLogDeleteRequest fuelLogDeleteRequest);


    /**
     * Start and end are long query values written in decimal. retriveSinglefuelLogApi parses into
     * the same FuelLogResponse type.
     */
    @Headers("Content-Type: application/json")
    @GET("fueldiary/fuelLog/vin/{vin}")
    Call<FuelLogResponse> fuelLogApi(@Header("Authorization") String Authorization,
                                                    @Path(value = "vin")String vin,
                                                    @Query("start")  long start,
                                                    @Query("end") long end);

    /**
     * Single log by id in the path, with the same response type as fuelLogApi.
     */
    @Headers("Content-Type: application/json")
    @GET("fueldiary/fuelLog/{fuelLogId}")
    Call<FuelLogResponse> retriveSinglefuelLogApi(@Header("Authorization") String Authorization,
                                                 @Path(value = "fuelLogId")String fuelLogId);


    /**
     * GET with only the token, parsed into OCPIDataModel.
     */
    @Headers("Content-Type: application/json")
    @GET("vehicleservice/ocpiToken")
    Call<OCPIDataModel> fetchOCPIToken(@Header("Authorization") String Authorization);

    /**
     * Posts to fmc/list like fetchFmcFmtLogsFromServer, but with the follow-log request and
     * response types.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/fmc/list")
    Call<FMTLogs> fetchFollowLogs(@Header("Authorization") String Authorization,
                                  @Body FollowLogsRequest followLogsRequest);

    /*Scheduled link destination interface*/
    @Headers("Content-Type: application/json")
    @GET("iTraMS-webservices/webapi/pickupreminder/fetchScheduledEventDetails/{todayDate}")
    Call<ScheduledEventResponse> fetchScheduledEvents(@Header("Authorization") String Authorization,
                                                      @Path(value = "todayDate")String todayDate);

    /**
     * Same path as deleteReminder, with RemoveEventRequest and DeleteEventResponse instead.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/pickupreminder/deleteScheduleReminderdetail")
    Call<DeleteEventResponse> deleteScheduleReminderdetail(@Header("Authorization") String Authorization,
                                                           @Body RemoveEventRequest removeEventRequest);


    /**
     * Sends the session token and a separate api-token header, plus eight query values in
     * declaration order. The ints are written in decimal, and latitude and longitude are already
     * strings in the caller's format.
     */
    @Headers("Content-Type: application/json")
    @GET("proxy/thrillophilia/api/bosch/attractions")
    Call<Attractions> getAttractions(@Header("Authorization") String Authorization,
                                     @Header("api-token") String token,
                                     @Query("tour_type") String tour_type,
                                     @Query("latitude") String latitude,
                                     @Query("longitude") String longitude,
                                     @Query("search_params") String search_params,
                                     @Query("per_page") int per_page,
                                     @Query("page") int page,
                                     @Query("search_radius") int search_radius,
                                     @Query("sort_by") String sort_by);

    /**
     * Same two headers. The slug fills the path and is percent-encoded by Retrofit.
     */
    @Headers("Content-Type: application/json")
    @GET("proxy/thrillophilia/api/bosch/tours/{slug}")
    Call<Details> getAttractionsDetails(@Header("Authorization") String Authorization,
                                        @Header("api-token") String token,
                                        @Path("slug") String slug);

    /**
     * Posts GamificationRequest and parses GamificationResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/gamification")
    Call<GamificationResponse> getGamificationData(@Header("Authorization") String Authorization,
                                                   @Body GamificationRequest gamificationRequest);

    //valet mode
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/valetMode/fetchPinLog")
    Call<ValetResetPinLogsResponse> fetchPinLogFromServer(@Header("Authorization") String Authorization,
                                                          @Body ValetResetPinLogsRequest valetResetPinLogsRequest);

    /**
     * Posts ValetResetPinRequest to resetPin and parses ValetResetPinResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("iTraMS-webservices/webapi/valetMode/resetPin")
    Call<ValetResetPinResponse> requestResetValetPin(@Header("Authorization") String Authorization,
                                                     @Body ValetResetPinRequest valetResetPinRequest);

}
