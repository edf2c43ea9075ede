/*
 * Maps Android layout resource ids to the data-binding classes that bind them, for the androidx
 * data-binding runtime. A static SparseIntArray turns each R.layout id into a local key from 1 to
 * 160. getDataBinder switches on that key, checks that the root view's tag is the one string
 * expected for that layout, and constructs the matching binding class from the given component and
 * view. getLayoutId and convertBrIdToString answer reverse lookups through LayoutPathRegistry and
 * DataBindingNames. collectDependencies returns seven more mappers, so layouts from those packages
 * can be resolved as well. The lookup table is filled once, when the class initializes, and is
 * only read after that.
 */
package com.torvirel.adrenox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.databinding.ActivityAddEventReminderBindingImpl;
import com.torvirel.adrenox.databinding.ActivityAddExpenseBindingImpl;
import com.torvirel.adrenox.databinding.ActivityAddPickupreminderBindingImpl;
import com.torvirel.adrenox.databinding.ActivityAlarmBindingImpl;
import com.torvirel.adrenox.databinding.ActivityAttractionDetailsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityCalendarBindingImpl;
import com.torvirel.adrenox.databinding.ActivityCalenderEventBindingImpl;
import com.torvirel.adrenox.databinding.ActivityCalenderSettingsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityChargeLimitBindingImpl;
import com.torvirel.adrenox.databinding.ActivityChargingStatusBindingImpl;
import com.torvirel.adrenox.databinding.ActivityChartTripListBindingImpl;
import com.torvirel.adrenox.databinding.ActivityCommonSettingsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityCommunityTermsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityContestSurveyBindingImpl;
import com.torvirel.adrenox.databinding.ActivityContestSurveyDetailsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityContestSurveyQuizBindingImpl;
import com.torvirel.adrenox.databinding.ActivityContestWinnerBindingImpl;
import com.torvirel.adrenox.databinding.ActivityContestWinnerDetailsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityCreateEditRouteBindingImpl;
import com.torvirel.adrenox.databinding.ActivityCreateJourneyPlannerBindingImpl;
import com.torvirel.adrenox.databinding.ActivityDssLayoutBindingImpl;
import com.torvirel.adrenox.databinding.ActivityEcosenseChartsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityExpenseHomeBindingImpl;
import com.torvirel.adrenox.databinding.ActivityExpenseListBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFavMaintenanaceTipsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFindMyTribeEntryBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFindMyTribeFollowerBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFindMyTribeLeaderBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarEntryBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarFollowerBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarLeaderBindingImpl;
import com.torvirel.adrenox.databinding.ActivityFollowMyCarLogsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityJourneyPlannedListBindingImpl;
import com.torvirel.adrenox.databinding.ActivityJourneyPlannerGetStartedBindingImpl;
import com.torvirel.adrenox.databinding.ActivityJourneyPlannerSummaryBindingImpl;
import com.torvirel.adrenox.databinding.ActivityLeaderBoardBindingImpl;
import com.torvirel.adrenox.databinding.ActivityLiveTrackingBindingImpl;
import com.torvirel.adrenox.databinding.ActivityM2allBindingImpl;
import com.torvirel.adrenox.databinding.ActivityMaintenanaceTipsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityMaintenanaceTipsDetailsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityMaintenanceAlertHistoryLogsBindingImpl;
import com.torvirel.adrenox.databinding.ActivityMfaAccountVerificationBindingImpl;
import com.torvirel.adrenox.databinding.ActivityMostVisitedPlacesListBindingImpl;
import com.torvirel.adrenox.databinding.ActivityMultiWaypointBindingImpl;
import com.torvirel.adrenox.databinding.ActivityMyCommunityBindingImpl;
import com.torvirel.adrenox.databinding.ActivityPaymentHistoryBindingImpl;
import com.torvirel.adrenox.databinding.ActivityPickupreminderBindingImpl;
import com.torvirel.adrenox.databinding.ActivityPinAccessBindingImpl;
import com.torvirel.adrenox.databinding.ActivityPoiMarkerBindingImpl;
import com.torvirel.adrenox.databinding.ActivityRewardsSignupBindingImpl;
import com.torvirel.adrenox.databinding.ActivityRewardsWelcomeBindingImpl;
import com.torvirel.adrenox.databinding.ActivityRouteAndPlaceNavigationBindingImpl;
import com.torvirel.adrenox.databinding.ActivityRouteDeviationConfigurationAddAndEditBindingImpl;
import com.torvirel.adrenox.databinding.ActivityRouteDeviationConfigurationListBindingImpl;
import com.torvirel.adrenox.databinding.ActivityRouteDeviationNavigationBindingImpl;
import com.torvirel.adrenox.databinding.ActivitySaveAndEditGeofenceBindingImpl;
import com.torvirel.adrenox.databinding.ActivitySearchBindingImpl;
import com.torvirel.adrenox.databinding.ActivitySearchPlaceAndPoiBindingImpl;
import com.torvirel.adrenox.databinding.ActivitySlmFeatureListBindingImpl;
import com.torvirel.adrenox.databinding.ActivitySlmHomeBindingImpl;
import com.torvirel.adrenox.databinding.ActivitySmartPersonalizationBindingImpl;
import com.torvirel.adrenox.databinding.ActivityThirllophliaHomeBindingImpl;
import com.torvirel.adrenox.databinding.ActivityTripHistoryBindingImpl;
import com.torvirel.adrenox.databinding.ActivityTripSummaryDetailBindingImpl;
import com.torvirel.adrenox.databinding.ActivityTripreplayBindingImpl;
import com.torvirel.adrenox.databinding.ActivityTurnByTurnNavigationBindingImpl;
import com.torvirel.adrenox.databinding.ActivityUserConsentBindingImpl;
import com.torvirel.adrenox.databinding.ActivityViewJourneyPlanBindingImpl;
import com.torvirel.adrenox.databinding.ActivityViewRoutesBindingImpl;
import com.torvirel.adrenox.databinding.AdapterExpenseListBindingImpl;
import com.torvirel.adrenox.databinding.AdpaterExpenseHomeListBindingImpl;
import com.torvirel.adrenox.databinding.BottomSheetBindingImpl;
import com.torvirel.adrenox.databinding.BottomSheetEmiExpenseLayoutBindingImpl;
import com.torvirel.adrenox.databinding.BottomSheetLayoutPickupReminderSelectDaysBindingImpl;
import com.torvirel.adrenox.databinding.BottomSheetLayoutTripFilterBindingImpl;
import com.torvirel.adrenox.databinding.BottomSheetLiveTrackingBindingImpl;
import com.torvirel.adrenox.databinding.ChecklistChildBindingImpl;
import com.torvirel.adrenox.databinding.ContestWinnerDetailsLayoutBindingImpl;
import com.torvirel.adrenox.databinding.ContestWinnerLayoutBindingImpl;
import com.torvirel.adrenox.databinding.DaySelectLayoutBindingImpl;
import com.torvirel.adrenox.databinding.EventsListChildBindingImpl;
import com.torvirel.adrenox.databinding.FavMaintenanceTipsLayoutBindingImpl;
import com.torvirel.adrenox.databinding.FmtLogsChildBindingImpl;
import com.torvirel.adrenox.databinding.FragmentAddChargingScheduleBindingImpl;
import com.torvirel.adrenox.databinding.FragmentAddEventReminderBindingImpl;
import com.torvirel.adrenox.databinding.FragmentChargingInsightsBindingImpl;
import com.torvirel.adrenox.databinding.FragmentChargingStatusBindingImpl;
import com.torvirel.adrenox.databinding.FragmentDssHomeBindingImpl;
import com.torvirel.adrenox.databinding.FragmentDssInfoBindingImpl;
import com.torvirel.adrenox.databinding.FragmentEcosenseChartBindingImpl;
import com.torvirel.adrenox.databinding.FragmentFindMyTribeNumberPickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentFlightNumberBottomSheetBindingImpl;
import com.torvirel.adrenox.databinding.FragmentFollowMyCarNumberPickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentFollowMyCarPickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentJourneyPlannerSettingsBindingImpl;
import com.torvirel.adrenox.databinding.FragmentNewPickerCalBindingImpl;
import com.torvirel.adrenox.databinding.FragmentOccurrencePickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentOccurrencePickerCalBindingImpl;
import com.torvirel.adrenox.databinding.FragmentOneTimeReminderBindingImpl;
import com.torvirel.adrenox.databinding.FragmentOneTimeTodoBindingImpl;
import com.torvirel.adrenox.databinding.FragmentOptionDocumentPickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentOptionReminderPickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentOptionTodoPickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentPickupreminderBindingImpl;
import com.torvirel.adrenox.databinding.FragmentReminderPickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentRemoteS237BindingImpl;
import com.torvirel.adrenox.databinding.FragmentRepeatReminderBindingImpl;
import com.torvirel.adrenox.databinding.FragmentRepeatTodoBindingImpl;
import com.torvirel.adrenox.databinding.FragmentSharePickerBindingImpl;
import com.torvirel.adrenox.databinding.FragmentSharePickerCalBindingImpl;
import com.torvirel.adrenox.databinding.FragmentShareUserChildBindingImpl;
import com.torvirel.adrenox.databinding.FragmentTodoReminderBindingImpl;
import com.torvirel.adrenox.databinding.FrgamentJourneyPlannerNumberPickerBindingImpl;
import com.torvirel.adrenox.databinding.LayoutAddVehiclePartBindingImpl;
import com.torvirel.adrenox.databinding.LayoutBedtimeChargeReminderBindingImpl;
import com.torvirel.adrenox.databinding.LayoutCarouselItemBindingImpl;
import com.torvirel.adrenox.databinding.LayoutChargeInsightsTipsBindingImpl;
import com.torvirel.adrenox.databinding.LayoutChargingEventsS237BindingImpl;
import com.torvirel.adrenox.databinding.LayoutChargingStsEnergyValuesBindingImpl;
import com.torvirel.adrenox.databinding.LayoutCommonSearchBarBindingImpl;
import com.torvirel.adrenox.databinding.LayoutContestSurveyQuizBindingImpl;
import com.torvirel.adrenox.databinding.LayoutCoordinatorBottomSheetLiveTrackingBindingImpl;
import com.torvirel.adrenox.databinding.LayoutDssErrorBindingImpl;
import com.torvirel.adrenox.databinding.LayoutDssImgViewBindingImpl;
import com.torvirel.adrenox.databinding.LayoutDssInfoBindingImpl;
import com.torvirel.adrenox.databinding.LayoutEcoContributionBindingImpl;
import com.torvirel.adrenox.databinding.LayoutEventOptionsBottomsheetBindingImpl;
import com.torvirel.adrenox.databinding.LayoutFindMyCarBindingImpl;
import com.torvirel.adrenox.databinding.LayoutFmtContactsViewBindingImpl;
import com.torvirel.adrenox.databinding.LayoutFmtFollowerViewBindingImpl;
import com.torvirel.adrenox.databinding.LayoutFmtUserLogBindingImpl;
import com.torvirel.adrenox.databinding.LayoutFollowerViewBindingImpl;
import com.torvirel.adrenox.databinding.LayoutHomeTripSummaryBindingImpl;
import com.torvirel.adrenox.databinding.LayoutHomeUpcomingEventBindingImpl;
import com.torvirel.adrenox.databinding.LayoutInsightsS237BindingImpl;
import com.torvirel.adrenox.databinding.LayoutLeaderViewBindingImpl;
import com.torvirel.adrenox.databinding.LayoutMaintainAlertHistoryBindingImpl;
import com.torvirel.adrenox.databinding.LayoutMaintainAlertListBindingImpl;
import com.torvirel.adrenox.databinding.LayoutMaintenanceActivityBindingImpl;
import com.torvirel.adrenox.databinding.LayoutMilestoneAchievementActivityBindingImpl;
import com.torvirel.adrenox.databinding.LayoutOfficeHomeBindingImpl;
import com.torvirel.adrenox.databinding.LayoutProfileViewBindingImpl;
import com.torvirel.adrenox.databinding.LayoutProfileViewLeaderBindingImpl;
import com.torvirel.adrenox.databinding.LayoutSlmAddonlistItemBindingImpl;
import com.torvirel.adrenox.databinding.LayoutSlmFeatureListItemBindingImpl;
import com.torvirel.adrenox.databinding.LayoutSlmPaymentHistoryItemBindingImpl;
import com.torvirel.adrenox.databinding.LayoutTipsHealthyBatteryLifeBindingImpl;
import com.torvirel.adrenox.databinding.LayoutUnsavedHomeBindingImpl;
import com.torvirel.adrenox.databinding.LayoutUnsavedOfficeBindingImpl;
import com.torvirel.adrenox.databinding.MaintenanceTipsLayoutBindingImpl;
import com.torvirel.adrenox.databinding.PlaceContentLayoutBindingImpl;
import com.torvirel.adrenox.databinding.PoiBottomSheetNavJourneyPlanSendToCarBindingImpl;
import com.torvirel.adrenox.databinding.PoiBottomSheetOutletCompleteAddressViewBindingImpl;
import com.torvirel.adrenox.databinding.PoiCoordinateOutletBindingImpl;
import com.torvirel.adrenox.databinding.PoiNavJourneyPlanSendToCarBindingImpl;
import com.torvirel.adrenox.databinding.RouteDeviationSelectedDestinationBindingImpl;
import com.torvirel.adrenox.databinding.RouteDeviationSelectedRouteBindingImpl;
import com.torvirel.adrenox.databinding.SmartPersonalisationChildBindingImpl;
import com.torvirel.adrenox.databinding.StopShareButtonBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper contract. Its one piece of state is the static
 * INTERNAL_LAYOUT_ID_LOOKUP table plus the constants that table stores as values. Adding a layout
 * means adding four things that must agree: a constant with an unused value, a put in the static
 * block, a case in the single-view getDataBinder, and the import of the binding class that case
 * constructs. If any one of them is missing, that layout either resolves to null or throws at
 * runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of ours". A constant set to 0 would make its layout silently
   * return null. The constants must be static final ints because they are used as switch case
   * labels, which must be compile-time constants.
   */
  private static final int LAYOUT_ACTIVITYADDEVENTREMINDER = 1;

  /**
   * Each constant's value has to be unique. Two constants with the same value would give the
   * switch a duplicate case label, and the class would no longer compile.
   */
  private static final int LAYOUT_ACTIVITYADDEXPENSE = 2;

  private static final int LAYOUT_ACTIVITYADDPICKUPREMINDER = 3;

  private static final int LAYOUT_ACTIVITYALARM = 4;

  private static final int LAYOUT_ACTIVITYATTRACTIONDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCALENDAR = 6;

  private static final int LAYOUT_ACTIVITYCALENDEREVENT = 7;

  private static final int LAYOUT_ACTIVITYCALENDERSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYCHARGELIMIT = 9;

  private static final int LAYOUT_ACTIVITYCHARGINGSTATUS = 10;

  private static final int LAYOUT_ACTIVITYCHARTTRIPLIST = 11;

  private static final int LAYOUT_ACTIVITYCOMMONSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYCOMMUNITYTERMS = 13;

  private static final int LAYOUT_ACTIVITYCONTESTSURVEY = 14;

  private static final int LAYOUT_ACTIVITYCONTESTSURVEYDETAILS = 15;

  private static final int LAYOUT_ACTIVITYCONTESTSURVEYQUIZ = 16;

  private static final int LAYOUT_ACTIVITYCONTESTWINNER = 17;

  private static final int LAYOUT_ACTIVITYCONTESTWINNERDETAILS = 18;

  private static final int LAYOUT_ACTIVITYCREATEEDITROUTE = 19;

  private static final int LAYOUT_ACTIVITYCREATEJOURNEYPLANNER = 20;

  private static final int LAYOUT_ACTIVITYDSSLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYECOSENSECHARTS = 22;

  private static final int LAYOUT_ACTIVITYEXPENSEHOME = 23;

  private static final int LAYOUT_ACTIVITYEXPENSELIST = 24;

  private static final int LAYOUT_ACTIVITYFAVMAINTENANACETIPS = 25;

  private static final int LAYOUT_ACTIVITYFINDMYTRIBEENTRY = 26;

  private static final int LAYOUT_ACTIVITYFINDMYTRIBEFOLLOWER = 27;

  private static final int LAYOUT_ACTIVITYFINDMYTRIBELEADER = 28;

  private static final int LAYOUT_ACTIVITYFOLLOWMYCAR = 29;

  private static final int LAYOUT_ACTIVITYFOLLOWMYCARENTRY = 30;

  private static final int LAYOUT_ACTIVITYFOLLOWMYCARFOLLOWER = 31;

  private static final int LAYOUT_ACTIVITYFOLLOWMYCARLEADER = 32;

  private static final int LAYOUT_ACTIVITYFOLLOWMYCARLOGS = 33;

  private static final int LAYOUT_ACTIVITYJOURNEYPLANNEDLIST = 34;

  private static final int LAYOUT_ACTIVITYJOURNEYPLANNERGETSTARTED = 35;

  private static final int LAYOUT_ACTIVITYJOURNEYPLANNERSUMMARY = 36;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 37;

  private static final int LAYOUT_ACTIVITYLIVETRACKING = 38;

  /**
   * This name is kept exactly as spelled. The same spelling appears in the resource name, the tag
   * literal and the binding class, so all four places must change together.
   */
  private static final int LAYOUT_ACTIVITYM2ALL = 39;

  private static final int LAYOUT_ACTIVITYMAINTENANACETIPS = 40;

  private static final int LAYOUT_ACTIVITYMAINTENANACETIPSDETAILS = 41;

  private static final int LAYOUT_ACTIVITYMAINTENANCEALERTHISTORYLOGS = 42;

  private static final int LAYOUT_ACTIVITYMFAACCOUNTVERIFICATION = 43;

  private static final int LAYOUT_ACTIVITYMOSTVISITEDPLACESLIST = 44;

  private static final int LAYOUT_ACTIVITYMULTIWAYPOINT = 45;

  private static final int LAYOUT_ACTIVITYMYCOMMUNITY = 46;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 47;

  private static final int LAYOUT_ACTIVITYPICKUPREMINDER = 48;

  private static final int LAYOUT_ACTIVITYPINACCESS = 49;

  private static final int LAYOUT_ACTIVITYPOIMARKER = 50;

  private static final int LAYOUT_ACTIVITYREWARDSSIGNUP = 51;

  private static final int LAYOUT_ACTIVITYREWARDSWELCOME = 52;

  private static final int LAYOUT_ACTIVITYROUTEANDPLACENAVIGATION = 53;

  private static final int LAYOUT_ACTIVITYROUTEDEVIATIONCONFIGURATIONADDANDEDIT = 54;

  private static final int LAYOUT_ACTIVITYROUTEDEVIATIONCONFIGURATIONLIST = 55;

  private static final int LAYOUT_ACTIVITYROUTEDEVIATIONNAVIGATION = 56;

  private static final int LAYOUT_ACTIVITYSAVEANDEDITGEOFENCE = 57;

  private static final int LAYOUT_ACTIVITYSEARCH = 58;

  private static final int LAYOUT_ACTIVITYSEARCHPLACEANDPOI = 59;

  private static final int LAYOUT_ACTIVITYSLMFEATURELIST = 60;

  private static final int LAYOUT_ACTIVITYSLMHOME = 61;

  private static final int LAYOUT_ACTIVITYSMARTPERSONALIZATION = 62;

  private static final int LAYOUT_ACTIVITYTHIRLLOPHLIAHOME = 63;

  /**
   * Values here run in step with alphabetical order up to 64. After that, the next two
   * declarations swap: TRIPREPLAY is 66 and TRIPSUMMARYDETAIL is 65.
   */
  private static final int LAYOUT_ACTIVITYTRIPHISTORY = 64;

  /**
   * Declared before TRIPSUMMARYDETAIL even though its value is one higher. Only uniqueness of
   * values matters: the switch dispatches by value, so declaration order has no effect on lookups.
   */
  private static final int LAYOUT_ACTIVITYTRIPREPLAY = 66;

  /**
   * Holds 65, and the static block pairs it with R.layout.activity_trip_summary_detail. In the
   * switch, the case for 65 sits before the case for 66, so case order and value order agree there
   * even though the declarations do not.
   */
  private static final int LAYOUT_ACTIVITYTRIPSUMMARYDETAIL = 65;

  private static final int LAYOUT_ACTIVITYTURNBYTURNNAVIGATION = 67;

  private static final int LAYOUT_ACTIVITYUSERCONSENT = 68;

  private static final int LAYOUT_ACTIVITYVIEWJOURNEYPLAN = 69;

  /**
   * Holds 70, the last key for a layout whose resource name starts with "activity_". The keys that
   * follow continue the same alphabetical sequence over the remaining resource names.
   */
  private static final int LAYOUT_ACTIVITYVIEWROUTES = 70;

  /**
   * Key 71 begins the run of layouts whose names start with something other than "activity_".
   * Nothing in the lookup treats the groups differently; this is only where the numbering reaches
   * them.
   */
  private static final int LAYOUT_ADAPTEREXPENSELIST = 71;

  /**
   * Spelled as the resource name is spelled. The tag check compares exact strings, so this name
   * has to match the layout's tag character for character.
   */
  private static final int LAYOUT_ADPATEREXPENSEHOMELIST = 72;

  /**
   * Key 73 belongs to the shortest bottom-sheet resource name. The longer bottom_sheet_* names get
   * their own keys, 74 to 77.
   */
  private static final int LAYOUT_BOTTOMSHEET = 73;

  private static final int LAYOUT_BOTTOMSHEETEMIEXPENSELAYOUT = 74;

  private static final int LAYOUT_BOTTOMSHEETLAYOUTPICKUPREMINDERSELECTDAYS = 75;

  private static final int LAYOUT_BOTTOMSHEETLAYOUTTRIPFILTER = 76;

  private static final int LAYOUT_BOTTOMSHEETLIVETRACKING = 77;

  private static final int LAYOUT_CHECKLISTCHILD = 78;

  private static final int LAYOUT_CONTESTWINNERDETAILSLAYOUT = 79;

  private static final int LAYOUT_CONTESTWINNERLAYOUT = 80;

  private static final int LAYOUT_DAYSELECTLAYOUT = 81;

  private static final int LAYOUT_EVENTSLISTCHILD = 82;

  private static final int LAYOUT_FAVMAINTENANCETIPSLAYOUT = 83;

  private static final int LAYOUT_FMTLOGSCHILD = 84;

  /**
   * Keys 85 to 113 cover the fragment_* layouts, in alphabetical order of their resource names.
   */
  private static final int LAYOUT_FRAGMENTADDCHARGINGSCHEDULE = 85;

  private static final int LAYOUT_FRAGMENTADDEVENTREMINDER = 86;

  private static final int LAYOUT_FRAGMENTCHARGINGINSIGHTS = 87;

  private static final int LAYOUT_FRAGMENTCHARGINGSTATUS = 88;

  private static final int LAYOUT_FRAGMENTDSSHOME = 89;

  private static final int LAYOUT_FRAGMENTDSSINFO = 90;

  private static final int LAYOUT_FRAGMENTECOSENSECHART = 91;

  private static final int LAYOUT_FRAGMENTFINDMYTRIBENUMBERPICKER = 92;

  private static final int LAYOUT_FRAGMENTFLIGHTNUMBERBOTTOMSHEET = 93;

  private static final int LAYOUT_FRAGMENTFOLLOWMYCARNUMBERPICKER = 94;

  private static final int LAYOUT_FRAGMENTFOLLOWMYCARPICKER = 95;

  private static final int LAYOUT_FRAGMENTJOURNEYPLANNERSETTINGS = 96;

  private static final int LAYOUT_FRAGMENTNEWPICKERCAL = 97;

  private static final int LAYOUT_FRAGMENTOCCURRENCEPICKER = 98;

  private static final int LAYOUT_FRAGMENTOCCURRENCEPICKERCAL = 99;

  private static final int LAYOUT_FRAGMENTONETIMEREMINDER = 100;

  private static final int LAYOUT_FRAGMENTONETIMETODO = 101;

  private static final int LAYOUT_FRAGMENTOPTIONDOCUMENTPICKER = 102;

  private static final int LAYOUT_FRAGMENTOPTIONREMINDERPICKER = 103;

  private static final int LAYOUT_FRAGMENTOPTIONTODOPICKER = 104;

  private static final int LAYOUT_FRAGMENTPICKUPREMINDER = 105;

  private static final int LAYOUT_FRAGMENTREMINDERPICKER = 106;

  private static final int LAYOUT_FRAGMENTREMOTES237 = 107;

  private static final int LAYOUT_FRAGMENTREPEATREMINDER = 108;

  private static final int LAYOUT_FRAGMENTREPEATTODO = 109;

  private static final int LAYOUT_FRAGMENTSHAREPICKER = 110;

  private static final int LAYOUT_FRAGMENTSHAREPICKERCAL = 111;

  private static final int LAYOUT_FRAGMENTSHAREUSERCHILD = 112;

  private static final int LAYOUT_FRAGMENTTODOREMINDER = 113;

  /**
   * Key 114 follows alphabetically after the fragment_* block, because this resource name sorts
   * after "fragment_".
   */
  private static final int LAYOUT_FRGAMENTJOURNEYPLANNERNUMBERPICKER = 114;

  /**
   * Keys 115 to 150 cover the layout_* resources.
   */
  private static final int LAYOUT_LAYOUTADDVEHICLEPART = 115;

  private static final int LAYOUT_LAYOUTBEDTIMECHARGEREMINDER = 116;

  private static final int LAYOUT_LAYOUTCAROUSELITEM = 117;

  private static final int LAYOUT_LAYOUTCHARGEINSIGHTSTIPS = 118;

  private static final int LAYOUT_LAYOUTCHARGINGEVENTSS237 = 119;

  private static final int LAYOUT_LAYOUTCHARGINGSTSENERGYVALUES = 120;

  private static final int LAYOUT_LAYOUTCOMMONSEARCHBAR = 121;

  private static final int LAYOUT_LAYOUTCONTESTSURVEYQUIZ = 122;

  private static final int LAYOUT_LAYOUTCOORDINATORBOTTOMSHEETLIVETRACKING = 123;

  private static final int LAYOUT_LAYOUTDSSERROR = 124;

  private static final int LAYOUT_LAYOUTDSSIMGVIEW = 125;

  private static final int LAYOUT_LAYOUTDSSINFO = 126;

  private static final int LAYOUT_LAYOUTECOCONTRIBUTION = 127;

  private static final int LAYOUT_LAYOUTEVENTOPTIONSBOTTOMSHEET = 128;

  private static final int LAYOUT_LAYOUTFINDMYCAR = 129;

  private static final int LAYOUT_LAYOUTFMTCONTACTSVIEW = 130;

  private static final int LAYOUT_LAYOUTFMTFOLLOWERVIEW = 131;

  private static final int LAYOUT_LAYOUTFMTUSERLOG = 132;

  private static final int LAYOUT_LAYOUTFOLLOWERVIEW = 133;

  private static final int LAYOUT_LAYOUTHOMETRIPSUMMARY = 134;

  private static final int LAYOUT_LAYOUTHOMEUPCOMINGEVENT = 135;

  private static final int LAYOUT_LAYOUTINSIGHTSS237 = 136;

  private static final int LAYOUT_LAYOUTLEADERVIEW = 137;

  private static final int LAYOUT_LAYOUTMAINTAINALERTHISTORY = 138;

  private static final int LAYOUT_LAYOUTMAINTAINALERTLIST = 139;

  private static final int LAYOUT_LAYOUTMAINTENANCEACTIVITY = 140;

  private static final int LAYOUT_LAYOUTMILESTONEACHIEVEMENTACTIVITY = 141;

  private static final int LAYOUT_LAYOUTOFFICEHOME = 142;

  private static final int LAYOUT_LAYOUTPROFILEVIEW = 143;

  private static final int LAYOUT_LAYOUTPROFILEVIEWLEADER = 144;

  private static final int LAYOUT_LAYOUTSLMADDONLISTITEM = 145;

  private static final int LAYOUT_LAYOUTSLMFEATURELISTITEM = 146;

  private static final int LAYOUT_LAYOUTSLMPAYMENTHISTORYITEM = 147;

  private static final int LAYOUT_LAYOUTTIPSHEALTHYBATTERYLIFE = 148;

  private static final int LAYOUT_LAYOUTUNSAVEDHOME = 149;

  private static final int LAYOUT_LAYOUTUNSAVEDOFFICE = 150;

  private static final int LAYOUT_MAINTENANCETIPSLAYOUT = 151;

  private static final int LAYOUT_PLACECONTENTLAYOUT = 152;

  private static final int LAYOUT_POIBOTTOMSHEETNAVJOURNEYPLANSENDTOCAR = 153;

  private static final int LAYOUT_POIBOTTOMSHEETOUTLETCOMPLETEADDRESSVIEW = 154;

  private static final int LAYOUT_POICOORDINATEOUTLET = 155;

  private static final int LAYOUT_POINAVJOURNEYPLANSENDTOCAR = 156;

  private static final int LAYOUT_ROUTEDEVIATIONSELECTEDDESTINATION = 157;

  private static final int LAYOUT_ROUTEDEVIATIONSELECTEDROUTE = 158;

  private static final int LAYOUT_SMARTPERSONALISATIONCHILD = 159;

  /**
   * Key 160 is the highest value. It equals both the number of puts in the static block and the
   * capacity given to the lookup table.
   */
  private static final int LAYOUT_STOPSHAREBUTTON = 160;

  /**
   * The initial capacity of 160 equals the number of puts below, so the table never has to grow
   * while the static block runs. It is written only in the static initializer and only read by
   * getDataBinder. Java class initialization finishes those puts before any method of this class
   * can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Each put maps an R.layout resource id (the key) to a local constant (the value). For
    // example, R.layout.activity_add_event_reminder maps to 1. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts does not affect lookups.
    // A put on a key that is already present replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_event_reminder, LAYOUT_ACTIVITYADDEVENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_expense, LAYOUT_ACTIVITYADDEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pickupreminder, LAYOUT_ACTIVITYADDPICKUPREMINDER);
    // A worked entry: this put makes INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_alarm) return
    // 4. getDataBinder then picks case LAYOUT_ACTIVITYALARM for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attraction_details, LAYOUT_ACTIVITYATTRACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender_event, LAYOUT_ACTIVITYCALENDEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender_settings, LAYOUT_ACTIVITYCALENDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_limit, LAYOUT_ACTIVITYCHARGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_status, LAYOUT_ACTIVITYCHARGINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_trip_list, LAYOUT_ACTIVITYCHARTTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_settings, LAYOUT_ACTIVITYCOMMONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_terms, LAYOUT_ACTIVITYCOMMUNITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_survey, LAYOUT_ACTIVITYCONTESTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_survey_details, LAYOUT_ACTIVITYCONTESTSURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_survey_quiz, LAYOUT_ACTIVITYCONTESTSURVEYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_winner, LAYOUT_ACTIVITYCONTESTWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_winner_details, LAYOUT_ACTIVITYCONTESTWINNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_edit_route, LAYOUT_ACTIVITYCREATEEDITROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_journey_planner, LAYOUT_ACTIVITYCREATEJOURNEYPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dss_layout, LAYOUT_ACTIVITYDSSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecosense_charts, LAYOUT_ACTIVITYECOSENSECHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_home, LAYOUT_ACTIVITYEXPENSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_list, LAYOUT_ACTIVITYEXPENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fav_maintenanace_tips, LAYOUT_ACTIVITYFAVMAINTENANACETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_my_tribe_entry, LAYOUT_ACTIVITYFINDMYTRIBEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_my_tribe_follower, LAYOUT_ACTIVITYFINDMYTRIBEFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_my_tribe_leader, LAYOUT_ACTIVITYFINDMYTRIBELEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_my_car, LAYOUT_ACTIVITYFOLLOWMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_my_car_entry, LAYOUT_ACTIVITYFOLLOWMYCARENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_my_car_follower, LAYOUT_ACTIVITYFOLLOWMYCARFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_my_car_leader, LAYOUT_ACTIVITYFOLLOWMYCARLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_my_car_logs, LAYOUT_ACTIVITYFOLLOWMYCARLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journey_planned_list, LAYOUT_ACTIVITYJOURNEYPLANNEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journey_planner_get_started, LAYOUT_ACTIVITYJOURNEYPLANNERGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journey_planner_summary, LAYOUT_ACTIVITYJOURNEYPLANNERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tracking, LAYOUT_ACTIVITYLIVETRACKING);
    // Pairs R.layout.activity_m2all with 39. The resource name is used exactly as it stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_m2all, LAYOUT_ACTIVITYM2ALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenanace_tips, LAYOUT_ACTIVITYMAINTENANACETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenanace_tips_details, LAYOUT_ACTIVITYMAINTENANACETIPSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_alert_history_logs, LAYOUT_ACTIVITYMAINTENANCEALERTHISTORYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mfa_account_verification, LAYOUT_ACTIVITYMFAACCOUNTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_most_visited_places_list, LAYOUT_ACTIVITYMOSTVISITEDPLACESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_waypoint, LAYOUT_ACTIVITYMULTIWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_community, LAYOUT_ACTIVITYMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickupreminder, LAYOUT_ACTIVITYPICKUPREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_access, LAYOUT_ACTIVITYPINACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_marker, LAYOUT_ACTIVITYPOIMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_signup, LAYOUT_ACTIVITYREWARDSSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_welcome, LAYOUT_ACTIVITYREWARDSWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_and_place_navigation, LAYOUT_ACTIVITYROUTEANDPLACENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_deviation_configuration_add_and_edit, LAYOUT_ACTIVITYROUTEDEVIATIONCONFIGURATIONADDANDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_deviation_configuration_list, LAYOUT_ACTIVITYROUTEDEVIATIONCONFIGURATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_deviation_navigation, LAYOUT_ACTIVITYROUTEDEVIATIONNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_and_edit_geofence, LAYOUT_ACTIVITYSAVEANDEDITGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_place_and_poi, LAYOUT_ACTIVITYSEARCHPLACEANDPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slm_feature_list, LAYOUT_ACTIVITYSLMFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slm_home, LAYOUT_ACTIVITYSLMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_personalization, LAYOUT_ACTIVITYSMARTPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thirllophlia_home, LAYOUT_ACTIVITYTHIRLLOPHLIAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_history, LAYOUT_ACTIVITYTRIPHISTORY);
    // Puts key 65 before key 66, in step with the resource names' alphabetical order. The swapped
    // declarations of the two constants above do not change which value each resource receives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary_detail, LAYOUT_ACTIVITYTRIPSUMMARYDETAIL);
    // Pairs R.layout.activity_tripreplay with 66, so its binding is built only in the case for 66.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tripreplay, LAYOUT_ACTIVITYTRIPREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turn_by_turn_navigation, LAYOUT_ACTIVITYTURNBYTURNNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_consent, LAYOUT_ACTIVITYUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_journey_plan, LAYOUT_ACTIVITYVIEWJOURNEYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_routes, LAYOUT_ACTIVITYVIEWROUTES);
    // From here the puts move past the "activity_" resources; the values continue from 71 without
    // a gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_expense_list, LAYOUT_ADAPTEREXPENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adpater_expense_home_list, LAYOUT_ADPATEREXPENSEHOMELIST);
    // Pairs R.layout.bottom_sheet with 73. Longer names that share this prefix have their own
    // resource ids and their own entries, so they never reach key 73.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_emi_expense_layout, LAYOUT_BOTTOMSHEETEMIEXPENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_layout_pickup_reminder_select_days, LAYOUT_BOTTOMSHEETLAYOUTPICKUPREMINDERSELECTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_layout_trip_filter, LAYOUT_BOTTOMSHEETLAYOUTTRIPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_live_tracking, LAYOUT_BOTTOMSHEETLIVETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_child, LAYOUT_CHECKLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_winner_details_layout, LAYOUT_CONTESTWINNERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_winner_layout, LAYOUT_CONTESTWINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_select_layout, LAYOUT_DAYSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_list_child, LAYOUT_EVENTSLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fav_maintenance_tips_layout, LAYOUT_FAVMAINTENANCETIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_logs_child, LAYOUT_FMTLOGSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_charging_schedule, LAYOUT_FRAGMENTADDCHARGINGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_event_reminder, LAYOUT_FRAGMENTADDEVENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging_insights, LAYOUT_FRAGMENTCHARGINGINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging_status, LAYOUT_FRAGMENTCHARGINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dss_home, LAYOUT_FRAGMENTDSSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dss_info, LAYOUT_FRAGMENTDSSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecosense_chart, LAYOUT_FRAGMENTECOSENSECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_my_tribe_number_picker, LAYOUT_FRAGMENTFINDMYTRIBENUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_number_bottom_sheet, LAYOUT_FRAGMENTFLIGHTNUMBERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_my_car_number_picker, LAYOUT_FRAGMENTFOLLOWMYCARNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_my_car_picker, LAYOUT_FRAGMENTFOLLOWMYCARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_planner_settings, LAYOUT_FRAGMENTJOURNEYPLANNERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_picker_cal, LAYOUT_FRAGMENTNEWPICKERCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_occurrence_picker, LAYOUT_FRAGMENTOCCURRENCEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_occurrence_picker_cal, LAYOUT_FRAGMENTOCCURRENCEPICKERCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_time_reminder, LAYOUT_FRAGMENTONETIMEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_time_todo, LAYOUT_FRAGMENTONETIMETODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_document_picker, LAYOUT_FRAGMENTOPTIONDOCUMENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_reminder_picker, LAYOUT_FRAGMENTOPTIONREMINDERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_todo_picker, LAYOUT_FRAGMENTOPTIONTODOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickupreminder, LAYOUT_FRAGMENTPICKUPREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_picker, LAYOUT_FRAGMENTREMINDERPICKER);
    // The resource name includes "s237" and is used as it stands. Its tag literal and binding
    // class carry the same token.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_s237, LAYOUT_FRAGMENTREMOTES237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repeat_reminder, LAYOUT_FRAGMENTREPEATREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repeat_todo, LAYOUT_FRAGMENTREPEATTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_picker, LAYOUT_FRAGMENTSHAREPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_picker_cal, LAYOUT_FRAGMENTSHAREPICKERCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_user_child, LAYOUT_FRAGMENTSHAREUSERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_todo_reminder, LAYOUT_FRAGMENTTODOREMINDER);
    // The resource name is spelled "frgament". The key, the tag literal and the binding class all
    // follow that spelling, so renaming it means changing all of them together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgament_journey_planner_number_picker, LAYOUT_FRGAMENTJOURNEYPLANNERNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_vehicle_part, LAYOUT_LAYOUTADDVEHICLEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bedtime_charge_reminder, LAYOUT_LAYOUTBEDTIMECHARGEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_item, LAYOUT_LAYOUTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_charge_insights_tips, LAYOUT_LAYOUTCHARGEINSIGHTSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_charging_events_s237, LAYOUT_LAYOUTCHARGINGEVENTSS237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_charging_sts_energy_values, LAYOUT_LAYOUTCHARGINGSTSENERGYVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_search_bar, LAYOUT_LAYOUTCOMMONSEARCHBAR);
    // layout_contest_survey_quiz gets key 122, separate from activity_contest_survey_quiz at key
    // 16. The two layouts are told apart by their distinct resource ids and tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contest_survey_quiz, LAYOUT_LAYOUTCONTESTSURVEYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coordinator_bottom_sheet_live_tracking, LAYOUT_LAYOUTCOORDINATORBOTTOMSHEETLIVETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dss_error, LAYOUT_LAYOUTDSSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dss_img_view, LAYOUT_LAYOUTDSSIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dss_info, LAYOUT_LAYOUTDSSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_eco_contribution, LAYOUT_LAYOUTECOCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_options_bottomsheet, LAYOUT_LAYOUTEVENTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_my_car, LAYOUT_LAYOUTFINDMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fmt_contacts_view, LAYOUT_LAYOUTFMTCONTACTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fmt_follower_view, LAYOUT_LAYOUTFMTFOLLOWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fmt_user_log, LAYOUT_LAYOUTFMTUSERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follower_view, LAYOUT_LAYOUTFOLLOWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_trip_summary, LAYOUT_LAYOUTHOMETRIPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_upcoming_event, LAYOUT_LAYOUTHOMEUPCOMINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_insights_s237, LAYOUT_LAYOUTINSIGHTSS237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leader_view, LAYOUT_LAYOUTLEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintain_alert_history, LAYOUT_LAYOUTMAINTAINALERTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintain_alert_list, LAYOUT_LAYOUTMAINTAINALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintenance_activity, LAYOUT_LAYOUTMAINTENANCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_milestone_achievement_activity, LAYOUT_LAYOUTMILESTONEACHIEVEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_office_home, LAYOUT_LAYOUTOFFICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_view, LAYOUT_LAYOUTPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_view_leader, LAYOUT_LAYOUTPROFILEVIEWLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slm_addonlist_item, LAYOUT_LAYOUTSLMADDONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slm_feature_list_item, LAYOUT_LAYOUTSLMFEATURELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slm_payment_history_item, LAYOUT_LAYOUTSLMPAYMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tips_healthy_battery_life, LAYOUT_LAYOUTTIPSHEALTHYBATTERYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unsaved_home, LAYOUT_LAYOUTUNSAVEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unsaved_office, LAYOUT_LAYOUTUNSAVEDOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_tips_layout, LAYOUT_MAINTENANCETIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_content_layout, LAYOUT_PLACECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_bottom_sheet_nav_journey_plan_send_to_car, LAYOUT_POIBOTTOMSHEETNAVJOURNEYPLANSENDTOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_bottom_sheet_outlet_complete_address_view, LAYOUT_POIBOTTOMSHEETOUTLETCOMPLETEADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_coordinate_outlet, LAYOUT_POICOORDINATEOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_nav_journey_plan_send_to_car, LAYOUT_POINAVJOURNEYPLANSENDTOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_deviation_selected_destination, LAYOUT_ROUTEDEVIATIONSELECTEDDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_deviation_selected_route, LAYOUT_ROUTEDEVIATIONSELECTEDROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_personalisation_child, LAYOUT_SMARTPERSONALISATIONCHILD);
    // This last put brings the table to 160 entries. A layout that appears in the switch but has
    // no put here would give get a 0, and its case would never run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_share_button, LAYOUT_STOPSHAREBUTTON);
  }

  /**
   * Builds the binding for a single-root layout. The layout id is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP. Unknown ids return null without touching the view. For known ids
   * the root's tag is checked, and the binding class is constructed from component and view. A
   * null result lets the androidx merged mapper go on to the mappers returned by
   * collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key that was never put. This covers layouts owned by
    // other mappers and ids that are not layouts at all. The keys start at 1, so 0 cannot be
    // confused with a real key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is dereferenced only after this check. So a null view paired with an unknown layout
    // id returns null instead of throwing a NullPointerException.
    if(localizedLayoutId > 0) {
      // getTag returns an Object. Each case compares it by calling equals on a String literal, so
      // a tag of any other type can never match and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected here, before the switch, with an
      // unchecked RuntimeException. A wrong but non-null tag is rejected later, inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch selects on the local key, not on the raw resource id. A valid key whose value
      // has no case label falls out of the switch and reaches return null.
      switch(localizedLayoutId) {
        // Key 1 comes from R.layout.activity_add_event_reminder. The literal comes first in the
        // equals call, so the comparison never dereferences the tag itself.
        case  LAYOUT_ACTIVITYADDEVENTREMINDER: {
          if ("layout/activity_add_event_reminder_0".equals(tag)) {
            // The component and view are passed through to the binding's constructor unchanged.
            // This method adds no other setup.
            return new ActivityAddEventReminderBindingImpl(component, view);
          }
          // Ends this case with the received tag in the message. Because this line throws, the
          // case never falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_add_event_reminder is invalid. Received: " + tag);
        }
        // Key 2, from R.layout.activity_add_expense. Only the exact tag
        // "layout/activity_add_expense_0" yields a binding; anything else throws.
        case  LAYOUT_ACTIVITYADDEXPENSE: {
          if ("layout/activity_add_expense_0".equals(tag)) {
            return new ActivityAddExpenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_expense is invalid. Received: " + tag);
        }
        // Key 3, from R.layout.activity_add_pickupreminder. This tag differs from the one for key
        // 48 (activity_pickupreminder), so neither root can be taken for the other.
        case  LAYOUT_ACTIVITYADDPICKUPREMINDER: {
          if ("layout/activity_add_pickupreminder_0".equals(tag)) {
            return new ActivityAddPickupreminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_pickupreminder is invalid. Received: " + tag);
        }
        // Key 4, from R.layout.activity_alarm. Trace: layoutId R.layout.activity_alarm becomes 4
        // in the table. A root tagged "layout/activity_alarm_0" gets an ActivityAlarmBindingImpl.
        // A root tagged, say, "layout/activity_alarm_1" reaches the throw.
        case  LAYOUT_ACTIVITYALARM: {
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        // Key 5, from R.layout.activity_attraction_details. The check is an exact string match,
        // not a prefix match.
        case  LAYOUT_ACTIVITYATTRACTIONDETAILS: {
          if ("layout/activity_attraction_details_0".equals(tag)) {
            return new ActivityAttractionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attraction_details is invalid. Received: " + tag);
        }
        // Key 6, from R.layout.activity_calendar. Its tag is distinct from the two
        // "activity_calender_*" tags for keys 7 and 8.
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        // Key 7, from R.layout.activity_calender_event. The name is spelled as it stands, the same
        // in the tag and the class name.
        case  LAYOUT_ACTIVITYCALENDEREVENT: {
          if ("layout/activity_calender_event_0".equals(tag)) {
            return new ActivityCalenderEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calender_event is invalid. Received: " + tag);
        }
        // Key 8, from R.layout.activity_calender_settings. A mismatched tag produces an
        // IllegalArgumentException that names activity_calender_settings.
        case  LAYOUT_ACTIVITYCALENDERSETTINGS: {
          if ("layout/activity_calender_settings_0".equals(tag)) {
            return new ActivityCalenderSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calender_settings is invalid. Received: " + tag);
        }
        // Key 9, from R.layout.activity_charge_limit. Only the "_0" tag for this name yields
        // ActivityChargeLimitBindingImpl.
        case  LAYOUT_ACTIVITYCHARGELIMIT: {
          if ("layout/activity_charge_limit_0".equals(tag)) {
            return new ActivityChargeLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_limit is invalid. Received: " + tag);
        }
        // Key 10, from R.layout.activity_charging_status. The fragment_charging_status layout is
        // separate and resolves through key 88.
        case  LAYOUT_ACTIVITYCHARGINGSTATUS: {
          if ("layout/activity_charging_status_0".equals(tag)) {
            return new ActivityChargingStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charging_status is invalid. Received: " + tag);
        }
        // Key 11, from R.layout.activity_chart_trip_list. The tag must match exactly, or this case
        // throws.
        case  LAYOUT_ACTIVITYCHARTTRIPLIST: {
          if ("layout/activity_chart_trip_list_0".equals(tag)) {
            return new ActivityChartTripListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_trip_list is invalid. Received: " + tag);
        }
        // Key 12, from R.layout.activity_common_settings. Only the exact tag for this layout
        // returns a binding.
        case  LAYOUT_ACTIVITYCOMMONSETTINGS: {
          if ("layout/activity_common_settings_0".equals(tag)) {
            return new ActivityCommonSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_settings is invalid. Received: " + tag);
        }
        // Key 13, from R.layout.activity_community_terms. A failed tag check throws with the
        // received tag in the message.
        case  LAYOUT_ACTIVITYCOMMUNITYTERMS: {
          if ("layout/activity_community_terms_0".equals(tag)) {
            return new ActivityCommunityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_terms is invalid. Received: " + tag);
        }
        // Key 14, from R.layout.activity_contest_survey. Because the match is exact, the longer
        // tags for keys 15 and 16 do not match here, even though they share this prefix.
        case  LAYOUT_ACTIVITYCONTESTSURVEY: {
          if ("layout/activity_contest_survey_0".equals(tag)) {
            return new ActivityContestSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_survey is invalid. Received: " + tag);
        }
        // Key 15, from R.layout.activity_contest_survey_details. It yields
        // ActivityContestSurveyDetailsBindingImpl only for its own "_0" tag.
        case  LAYOUT_ACTIVITYCONTESTSURVEYDETAILS: {
          if ("layout/activity_contest_survey_details_0".equals(tag)) {
            return new ActivityContestSurveyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_survey_details is invalid. Received: " + tag);
        }
        // Key 16, from R.layout.activity_contest_survey_quiz. Its tag carries the "activity_"
        // prefix, which separates it from layout_contest_survey_quiz at key 122.
        case  LAYOUT_ACTIVITYCONTESTSURVEYQUIZ: {
          if ("layout/activity_contest_survey_quiz_0".equals(tag)) {
            return new ActivityContestSurveyQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_survey_quiz is invalid. Received: " + tag);
        }
        // Key 17, from R.layout.activity_contest_winner. Key 80 (contest_winner_layout) is a
        // different resource with its own tag.
        case  LAYOUT_ACTIVITYCONTESTWINNER: {
          if ("layout/activity_contest_winner_0".equals(tag)) {
            return new ActivityContestWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_winner is invalid. Received: " + tag);
        }
        // Key 18, from R.layout.activity_contest_winner_details. A wrong tag ends in the
        // IllegalArgumentException below.
        case  LAYOUT_ACTIVITYCONTESTWINNERDETAILS: {
          if ("layout/activity_contest_winner_details_0".equals(tag)) {
            return new ActivityContestWinnerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_winner_details is invalid. Received: " + tag);
        }
        // Key 19, from R.layout.activity_create_edit_route. An exact tag match is required.
        case  LAYOUT_ACTIVITYCREATEEDITROUTE: {
          if ("layout/activity_create_edit_route_0".equals(tag)) {
            return new ActivityCreateEditRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_edit_route is invalid. Received: " + tag);
        }
        // Key 20, from R.layout.activity_create_journey_planner. The binding is built only when
        // the root carries this layout's tag.
        case  LAYOUT_ACTIVITYCREATEJOURNEYPLANNER: {
          if ("layout/activity_create_journey_planner_0".equals(tag)) {
            return new ActivityCreateJourneyPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_journey_planner is invalid. Received: " + tag);
        }
        // Key 21, from R.layout.activity_dss_layout. The resource name is used as it stands.
        case  LAYOUT_ACTIVITYDSSLAYOUT: {
          if ("layout/activity_dss_layout_0".equals(tag)) {
            return new ActivityDssLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dss_layout is invalid. Received: " + tag);
        }
        // Key 22, from R.layout.activity_ecosense_charts. The fragment_ecosense_chart layout
        // resolves separately through key 91.
        case  LAYOUT_ACTIVITYECOSENSECHARTS: {
          if ("layout/activity_ecosense_charts_0".equals(tag)) {
            return new ActivityEcosenseChartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecosense_charts is invalid. Received: " + tag);
        }
        // Key 23, from R.layout.activity_expense_home. A tag mismatch throws and names
        // activity_expense_home.
        case  LAYOUT_ACTIVITYEXPENSEHOME: {
          if ("layout/activity_expense_home_0".equals(tag)) {
            return new ActivityExpenseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_home is invalid. Received: " + tag);
        }
        // Key 24, from R.layout.activity_expense_list. adapter_expense_list (key 71) has a tag of
        // its own.
        case  LAYOUT_ACTIVITYEXPENSELIST: {
          if ("layout/activity_expense_list_0".equals(tag)) {
            return new ActivityExpenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_list is invalid. Received: " + tag);
        }
        // Key 25, from R.layout.activity_fav_maintenanace_tips. The spelling "maintenanace" must
        // match the tag exactly.
        case  LAYOUT_ACTIVITYFAVMAINTENANACETIPS: {
          if ("layout/activity_fav_maintenanace_tips_0".equals(tag)) {
            return new ActivityFavMaintenanaceTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fav_maintenanace_tips is invalid. Received: " + tag);
        }
        // Key 26, from R.layout.activity_find_my_tribe_entry. It yields
        // ActivityFindMyTribeEntryBindingImpl only on an exact tag match.
        case  LAYOUT_ACTIVITYFINDMYTRIBEENTRY: {
          if ("layout/activity_find_my_tribe_entry_0".equals(tag)) {
            return new ActivityFindMyTribeEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_my_tribe_entry is invalid. Received: " + tag);
        }
        // Key 27, from R.layout.activity_find_my_tribe_follower. A non-matching tag is reported in
        // the exception message.
        case  LAYOUT_ACTIVITYFINDMYTRIBEFOLLOWER: {
          if ("layout/activity_find_my_tribe_follower_0".equals(tag)) {
            return new ActivityFindMyTribeFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_my_tribe_follower is invalid. Received: " + tag);
        }
        // Key 28, from R.layout.activity_find_my_tribe_leader. Only this layout's own "_0" tag
        // passes.
        case  LAYOUT_ACTIVITYFINDMYTRIBELEADER: {
          if ("layout/activity_find_my_tribe_leader_0".equals(tag)) {
            return new ActivityFindMyTribeLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_my_tribe_leader is invalid. Received: " + tag);
        }
        // Key 29, from R.layout.activity_follow_my_car. Exact equality stops the longer
        // follow_my_car tags for keys 30 to 33 from matching here.
        case  LAYOUT_ACTIVITYFOLLOWMYCAR: {
          if ("layout/activity_follow_my_car_0".equals(tag)) {
            return new ActivityFollowMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_my_car is invalid. Received: " + tag);
        }
        // Key 30, from R.layout.activity_follow_my_car_entry. The tag must equal this literal
        // character for character.
        case  LAYOUT_ACTIVITYFOLLOWMYCARENTRY: {
          if ("layout/activity_follow_my_car_entry_0".equals(tag)) {
            return new ActivityFollowMyCarEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_my_car_entry is invalid. Received: " + tag);
        }
        // Key 31, from R.layout.activity_follow_my_car_follower. Any other tag reaches the throw.
        case  LAYOUT_ACTIVITYFOLLOWMYCARFOLLOWER: {
          if ("layout/activity_follow_my_car_follower_0".equals(tag)) {
            return new ActivityFollowMyCarFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_my_car_follower is invalid. Received: " + tag);
        }
        // Key 32, from R.layout.activity_follow_my_car_leader. It builds
        // ActivityFollowMyCarLeaderBindingImpl on a match.
        case  LAYOUT_ACTIVITYFOLLOWMYCARLEADER: {
          if ("layout/activity_follow_my_car_leader_0".equals(tag)) {
            return new ActivityFollowMyCarLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_my_car_leader is invalid. Received: " + tag);
        }
        // Key 33, from R.layout.activity_follow_my_car_logs. A mismatch throws with this layout's
        // name in the message.
        case  LAYOUT_ACTIVITYFOLLOWMYCARLOGS: {
          if ("layout/activity_follow_my_car_logs_0".equals(tag)) {
            return new ActivityFollowMyCarLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_my_car_logs is invalid. Received: " + tag);
        }
        // Key 34, from R.layout.activity_journey_planned_list. Only the exact tag is accepted.
        case  LAYOUT_ACTIVITYJOURNEYPLANNEDLIST: {
          if ("layout/activity_journey_planned_list_0".equals(tag)) {
            return new ActivityJourneyPlannedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journey_planned_list is invalid. Received: " + tag);
        }
        // Key 35, from R.layout.activity_journey_planner_get_started. It returns a binding only
        // for this layout's own tag.
        case  LAYOUT_ACTIVITYJOURNEYPLANNERGETSTARTED: {
          if ("layout/activity_journey_planner_get_started_0".equals(tag)) {
            return new ActivityJourneyPlannerGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journey_planner_get_started is invalid. Received: " + tag);
        }
        // Key 36, from R.layout.activity_journey_planner_summary. A wrong tag throws instead of
        // returning null.
        case  LAYOUT_ACTIVITYJOURNEYPLANNERSUMMARY: {
          if ("layout/activity_journey_planner_summary_0".equals(tag)) {
            return new ActivityJourneyPlannerSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journey_planner_summary is invalid. Received: " + tag);
        }
        // Key 37, from R.layout.activity_leader_board. The tag check is an exact string
        // comparison.
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leader_board_0".equals(tag)) {
            return new ActivityLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
        }
        // Key 38, from R.layout.activity_live_tracking. The bottom-sheet live-tracking layouts use
        // keys 77 and 123.
        case  LAYOUT_ACTIVITYLIVETRACKING: {
          if ("layout/activity_live_tracking_0".equals(tag)) {
            return new ActivityLiveTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_tracking is invalid. Received: " + tag);
        }
        // Key 39, from R.layout.activity_m2all. The name is used as it stands in the tag, the
        // message and the class.
        case  LAYOUT_ACTIVITYM2ALL: {
          if ("layout/activity_m2all_0".equals(tag)) {
            return new ActivityM2allBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_m2all is invalid. Received: " + tag);
        }
        // Key 40, from R.layout.activity_maintenanace_tips. The longer "_details" tag for key 41
        // does not match here.
        case  LAYOUT_ACTIVITYMAINTENANACETIPS: {
          if ("layout/activity_maintenanace_tips_0".equals(tag)) {
            return new ActivityMaintenanaceTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenanace_tips is invalid. Received: " + tag);
        }
        // Key 41, from R.layout.activity_maintenanace_tips_details. It requires its own exact tag.
        case  LAYOUT_ACTIVITYMAINTENANACETIPSDETAILS: {
          if ("layout/activity_maintenanace_tips_details_0".equals(tag)) {
            return new ActivityMaintenanaceTipsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenanace_tips_details is invalid. Received: " + tag);
        }
        // Key 42, from R.layout.activity_maintenance_alert_history_logs. This name is spelled
        // "maintenance", unlike keys 25, 40 and 41.
        case  LAYOUT_ACTIVITYMAINTENANCEALERTHISTORYLOGS: {
          if ("layout/activity_maintenance_alert_history_logs_0".equals(tag)) {
            return new ActivityMaintenanceAlertHistoryLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_alert_history_logs is invalid. Received: " + tag);
        }
        // Key 43, from R.layout.activity_mfa_account_verification. A mismatched tag ends in
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYMFAACCOUNTVERIFICATION: {
          if ("layout/activity_mfa_account_verification_0".equals(tag)) {
            return new ActivityMfaAccountVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mfa_account_verification is invalid. Received: " + tag);
        }
        // Key 44, from R.layout.activity_most_visited_places_list. Only the matching tag yields a
        // binding.
        case  LAYOUT_ACTIVITYMOSTVISITEDPLACESLIST: {
          if ("layout/activity_most_visited_places_list_0".equals(tag)) {
            return new ActivityMostVisitedPlacesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_most_visited_places_list is invalid. Received: " + tag);
        }
        // Key 45, from R.layout.activity_multi_waypoint. The comparison is exact.
        case  LAYOUT_ACTIVITYMULTIWAYPOINT: {
          if ("layout/activity_multi_waypoint_0".equals(tag)) {
            return new ActivityMultiWaypointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_waypoint is invalid. Received: " + tag);
        }
        // Key 46, from R.layout.activity_my_community. Any other tag throws with the received
        // value in the message.
        case  LAYOUT_ACTIVITYMYCOMMUNITY: {
          if ("layout/activity_my_community_0".equals(tag)) {
            return new ActivityMyCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_community is invalid. Received: " + tag);
        }
        // Key 47, from R.layout.activity_payment_history. layout_slm_payment_history_item has its
        // own key, 147.
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        // Key 48, from R.layout.activity_pickupreminder. Its tag is shorter than, and different
        // from, the "add" variant at key 3.
        case  LAYOUT_ACTIVITYPICKUPREMINDER: {
          if ("layout/activity_pickupreminder_0".equals(tag)) {
            return new ActivityPickupreminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickupreminder is invalid. Received: " + tag);
        }
        // Key 49, from R.layout.activity_pin_access. The exact tag is required.
        case  LAYOUT_ACTIVITYPINACCESS: {
          if ("layout/activity_pin_access_0".equals(tag)) {
            return new ActivityPinAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_access is invalid. Received: " + tag);
        }
        // Key 50, from R.layout.activity_poi_marker. It builds ActivityPoiMarkerBindingImpl on a
        // match.
        case  LAYOUT_ACTIVITYPOIMARKER: {
          if ("layout/activity_poi_marker_0".equals(tag)) {
            return new ActivityPoiMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_marker is invalid. Received: " + tag);
        }
        // Key 51, from R.layout.activity_rewards_signup. Any other tag throws.
        case  LAYOUT_ACTIVITYREWARDSSIGNUP: {
          if ("layout/activity_rewards_signup_0".equals(tag)) {
            return new ActivityRewardsSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_signup is invalid. Received: " + tag);
        }
        // Key 52, from R.layout.activity_rewards_welcome. It matches only this layout's "_0" tag.
        case  LAYOUT_ACTIVITYREWARDSWELCOME: {
          if ("layout/activity_rewards_welcome_0".equals(tag)) {
            return new ActivityRewardsWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_welcome is invalid. Received: " + tag);
        }
        // Key 53, from R.layout.activity_route_and_place_navigation. A tag mismatch is reported
        // with the received value.
        case  LAYOUT_ACTIVITYROUTEANDPLACENAVIGATION: {
          if ("layout/activity_route_and_place_navigation_0".equals(tag)) {
            return new ActivityRouteAndPlaceNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_and_place_navigation is invalid. Received: " + tag);
        }
        // Key 54, from R.layout.activity_route_deviation_configuration_add_and_edit. This is one
        // of the longest tags, and it is still compared as a whole.
        case  LAYOUT_ACTIVITYROUTEDEVIATIONCONFIGURATIONADDANDEDIT: {
          if ("layout/activity_route_deviation_configuration_add_and_edit_0".equals(tag)) {
            return new ActivityRouteDeviationConfigurationAddAndEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_deviation_configuration_add_and_edit is invalid. Received: " + tag);
        }
        // Key 55, from R.layout.activity_route_deviation_configuration_list. Only the exact tag
        // passes.
        case  LAYOUT_ACTIVITYROUTEDEVIATIONCONFIGURATIONLIST: {
          if ("layout/activity_route_deviation_configuration_list_0".equals(tag)) {
            return new ActivityRouteDeviationConfigurationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_deviation_configuration_list is invalid. Received: " + tag);
        }
        // Key 56, from R.layout.activity_route_deviation_navigation. A wrong tag throws.
        case  LAYOUT_ACTIVITYROUTEDEVIATIONNAVIGATION: {
          if ("layout/activity_route_deviation_navigation_0".equals(tag)) {
            return new ActivityRouteDeviationNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_deviation_navigation is invalid. Received: " + tag);
        }
        // Key 57, from R.layout.activity_save_and_edit_geofence. It yields its binding only on an
        // exact tag match.
        case  LAYOUT_ACTIVITYSAVEANDEDITGEOFENCE: {
          if ("layout/activity_save_and_edit_geofence_0".equals(tag)) {
            return new ActivitySaveAndEditGeofenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_and_edit_geofence is invalid. Received: " + tag);
        }
        // Key 58, from R.layout.activity_search. "layout/activity_search_place_and_poi_0" belongs
        // to key 59 and would fail here, because equals is not a prefix test.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Key 59, from R.layout.activity_search_place_and_poi. It requires exactly this tag.
        case  LAYOUT_ACTIVITYSEARCHPLACEANDPOI: {
          if ("layout/activity_search_place_and_poi_0".equals(tag)) {
            return new ActivitySearchPlaceAndPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_place_and_poi is invalid. Received: " + tag);
        }
        // Key 60, from R.layout.activity_slm_feature_list. layout_slm_feature_list_item is
        // separate, at key 146.
        case  LAYOUT_ACTIVITYSLMFEATURELIST: {
          if ("layout/activity_slm_feature_list_0".equals(tag)) {
            return new ActivitySlmFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slm_feature_list is invalid. Received: " + tag);
        }
        // Key 61, from R.layout.activity_slm_home. Any other tag throws.
        case  LAYOUT_ACTIVITYSLMHOME: {
          if ("layout/activity_slm_home_0".equals(tag)) {
            return new ActivitySlmHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slm_home is invalid. Received: " + tag);
        }
        // Key 62, from R.layout.activity_smart_personalization. This name ends "ization";
        // smart_personalisation_child at key 159 ends "isation", and each tag must keep its own
        // spelling.
        case  LAYOUT_ACTIVITYSMARTPERSONALIZATION: {
          if ("layout/activity_smart_personalization_0".equals(tag)) {
            return new ActivitySmartPersonalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_personalization is invalid. Received: " + tag);
        }
        // Key 63, from R.layout.activity_thirllophlia_home. The name is used as it stands.
        case  LAYOUT_ACTIVITYTHIRLLOPHLIAHOME: {
          if ("layout/activity_thirllophlia_home_0".equals(tag)) {
            return new ActivityThirllophliaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thirllophlia_home is invalid. Received: " + tag);
        }
        // Key 64, from R.layout.activity_trip_history. The exact tag is required.
        case  LAYOUT_ACTIVITYTRIPHISTORY: {
          if ("layout/activity_trip_history_0".equals(tag)) {
            return new ActivityTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_history is invalid. Received: " + tag);
        }
        // Key 65, from R.layout.activity_trip_summary_detail. This case sits before key 66 in the
        // switch, although the constant for 66 is declared first.
        case  LAYOUT_ACTIVITYTRIPSUMMARYDETAIL: {
          if ("layout/activity_trip_summary_detail_0".equals(tag)) {
            return new ActivityTripSummaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_summary_detail is invalid. Received: " + tag);
        }
        // Key 66, from R.layout.activity_tripreplay. Reached only through the put that pairs this
        // resource with 66.
        case  LAYOUT_ACTIVITYTRIPREPLAY: {
          if ("layout/activity_tripreplay_0".equals(tag)) {
            return new ActivityTripreplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tripreplay is invalid. Received: " + tag);
        }
        // Key 67, from R.layout.activity_turn_by_turn_navigation. A mismatch throws.
        case  LAYOUT_ACTIVITYTURNBYTURNNAVIGATION: {
          if ("layout/activity_turn_by_turn_navigation_0".equals(tag)) {
            return new ActivityTurnByTurnNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_turn_by_turn_navigation is invalid. Received: " + tag);
        }
        // Key 68, from R.layout.activity_user_consent. Only its own tag yields the binding.
        case  LAYOUT_ACTIVITYUSERCONSENT: {
          if ("layout/activity_user_consent_0".equals(tag)) {
            return new ActivityUserConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_consent is invalid. Received: " + tag);
        }
        // Key 69, from R.layout.activity_view_journey_plan. The comparison is exact.
        case  LAYOUT_ACTIVITYVIEWJOURNEYPLAN: {
          if ("layout/activity_view_journey_plan_0".equals(tag)) {
            return new ActivityViewJourneyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_journey_plan is invalid. Received: " + tag);
        }
        // Key 70, from R.layout.activity_view_routes. This is the last "activity_" case.
        case  LAYOUT_ACTIVITYVIEWROUTES: {
          if ("layout/activity_view_routes_0".equals(tag)) {
            return new ActivityViewRoutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_routes is invalid. Received: " + tag);
        }
        // Key 71, from R.layout.adapter_expense_list. Any tag other than this literal throws.
        case  LAYOUT_ADAPTEREXPENSELIST: {
          if ("layout/adapter_expense_list_0".equals(tag)) {
            return new AdapterExpenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_expense_list is invalid. Received: " + tag);
        }
        // Key 72, from R.layout.adpater_expense_home_list. The spelling "adpater" carries through
        // the tag and the class name.
        case  LAYOUT_ADPATEREXPENSEHOMELIST: {
          if ("layout/adpater_expense_home_list_0".equals(tag)) {
            return new AdpaterExpenseHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adpater_expense_home_list is invalid. Received: " + tag);
        }
        // Key 73, from R.layout.bottom_sheet. Trace: a root tagged
        // "layout/bottom_sheet_emi_expense_layout_0" arriving with this id fails the equals and
        // throws. That layout resolves only through key 74.
        case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        // Key 74, from R.layout.bottom_sheet_emi_expense_layout. It requires this exact tag.
        case  LAYOUT_BOTTOMSHEETEMIEXPENSELAYOUT: {
          if ("layout/bottom_sheet_emi_expense_layout_0".equals(tag)) {
            return new BottomSheetEmiExpenseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_emi_expense_layout is invalid. Received: " + tag);
        }
        // Key 75, from R.layout.bottom_sheet_layout_pickup_reminder_select_days. A mismatch
        // throws.
        case  LAYOUT_BOTTOMSHEETLAYOUTPICKUPREMINDERSELECTDAYS: {
          if ("layout/bottom_sheet_layout_pickup_reminder_select_days_0".equals(tag)) {
            return new BottomSheetLayoutPickupReminderSelectDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_layout_pickup_reminder_select_days is invalid. Received: " + tag);
        }
        // Key 76, from R.layout.bottom_sheet_layout_trip_filter. Only its own tag passes.
        case  LAYOUT_BOTTOMSHEETLAYOUTTRIPFILTER: {
          if ("layout/bottom_sheet_layout_trip_filter_0".equals(tag)) {
            return new BottomSheetLayoutTripFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_layout_trip_filter is invalid. Received: " + tag);
        }
        // Key 77, from R.layout.bottom_sheet_live_tracking. Key 123 is a different layout with its
        // own tag.
        case  LAYOUT_BOTTOMSHEETLIVETRACKING: {
          if ("layout/bottom_sheet_live_tracking_0".equals(tag)) {
            return new BottomSheetLiveTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_live_tracking is invalid. Received: " + tag);
        }
        // Key 78, from R.layout.checklist_child. An exact match yields ChecklistChildBindingImpl.
        case  LAYOUT_CHECKLISTCHILD: {
          if ("layout/checklist_child_0".equals(tag)) {
            return new ChecklistChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_child is invalid. Received: " + tag);
        }
        // Key 79, from R.layout.contest_winner_details_layout. Any other tag throws.
        case  LAYOUT_CONTESTWINNERDETAILSLAYOUT: {
          if ("layout/contest_winner_details_layout_0".equals(tag)) {
            return new ContestWinnerDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contest_winner_details_layout is invalid. Received: " + tag);
        }
        // Key 80, from R.layout.contest_winner_layout. The exact tag is required.
        case  LAYOUT_CONTESTWINNERLAYOUT: {
          if ("layout/contest_winner_layout_0".equals(tag)) {
            return new ContestWinnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contest_winner_layout is invalid. Received: " + tag);
        }
        // Key 81, from R.layout.day_select_layout. The received tag is echoed in the message on
        // failure.
        case  LAYOUT_DAYSELECTLAYOUT: {
          if ("layout/day_select_layout_0".equals(tag)) {
            return new DaySelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_select_layout is invalid. Received: " + tag);
        }
        // Key 82, from R.layout.events_list_child. Only this literal passes.
        case  LAYOUT_EVENTSLISTCHILD: {
          if ("layout/events_list_child_0".equals(tag)) {
            return new EventsListChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for events_list_child is invalid. Received: " + tag);
        }
        // Key 83, from R.layout.fav_maintenance_tips_layout. Spelled "maintenance", unlike key 25.
        case  LAYOUT_FAVMAINTENANCETIPSLAYOUT: {
          if ("layout/fav_maintenance_tips_layout_0".equals(tag)) {
            return new FavMaintenanceTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fav_maintenance_tips_layout is invalid. Received: " + tag);
        }
        // Key 84, from R.layout.fmt_logs_child. The name is used as it stands.
        case  LAYOUT_FMTLOGSCHILD: {
          if ("layout/fmt_logs_child_0".equals(tag)) {
            return new FmtLogsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_logs_child is invalid. Received: " + tag);
        }
        // Key 85 opens the fragment_* cases; it comes from
        // R.layout.fragment_add_charging_schedule.
        case  LAYOUT_FRAGMENTADDCHARGINGSCHEDULE: {
          if ("layout/fragment_add_charging_schedule_0".equals(tag)) {
            return new FragmentAddChargingScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_charging_schedule is invalid. Received: " + tag);
        }
        // Key 86, from R.layout.fragment_add_event_reminder. Key 1 (the activity layout) has a tag
        // of its own.
        case  LAYOUT_FRAGMENTADDEVENTREMINDER: {
          if ("layout/fragment_add_event_reminder_0".equals(tag)) {
            return new FragmentAddEventReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_event_reminder is invalid. Received: " + tag);
        }
        // Key 87, from R.layout.fragment_charging_insights. The exact tag is required.
        case  LAYOUT_FRAGMENTCHARGINGINSIGHTS: {
          if ("layout/fragment_charging_insights_0".equals(tag)) {
            return new FragmentChargingInsightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charging_insights is invalid. Received: " + tag);
        }
        // Key 88, from R.layout.fragment_charging_status. This tag is distinct from the one for
        // activity_charging_status at key 10.
        case  LAYOUT_FRAGMENTCHARGINGSTATUS: {
          if ("layout/fragment_charging_status_0".equals(tag)) {
            return new FragmentChargingStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charging_status is invalid. Received: " + tag);
        }
        // Key 89, from R.layout.fragment_dss_home. A mismatch throws.
        case  LAYOUT_FRAGMENTDSSHOME: {
          if ("layout/fragment_dss_home_0".equals(tag)) {
            return new FragmentDssHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dss_home is invalid. Received: " + tag);
        }
        // Key 90, from R.layout.fragment_dss_info. layout_dss_info (key 126) is a separate
        // resource.
        case  LAYOUT_FRAGMENTDSSINFO: {
          if ("layout/fragment_dss_info_0".equals(tag)) {
            return new FragmentDssInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dss_info is invalid. Received: " + tag);
        }
        // Key 91, from R.layout.fragment_ecosense_chart. Only this tag passes.
        case  LAYOUT_FRAGMENTECOSENSECHART: {
          if ("layout/fragment_ecosense_chart_0".equals(tag)) {
            return new FragmentEcosenseChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecosense_chart is invalid. Received: " + tag);
        }
        // Key 92, from R.layout.fragment_find_my_tribe_number_picker. It requires an exact match.
        case  LAYOUT_FRAGMENTFINDMYTRIBENUMBERPICKER: {
          if ("layout/fragment_find_my_tribe_number_picker_0".equals(tag)) {
            return new FragmentFindMyTribeNumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_my_tribe_number_picker is invalid. Received: " + tag);
        }
        // Key 93, from R.layout.fragment_flight_number_bottom_sheet. Any other tag throws.
        case  LAYOUT_FRAGMENTFLIGHTNUMBERBOTTOMSHEET: {
          if ("layout/fragment_flight_number_bottom_sheet_0".equals(tag)) {
            return new FragmentFlightNumberBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_number_bottom_sheet is invalid. Received: " + tag);
        }
        // Key 94, from R.layout.fragment_follow_my_car_number_picker. The tag must equal this
        // literal.
        case  LAYOUT_FRAGMENTFOLLOWMYCARNUMBERPICKER: {
          if ("layout/fragment_follow_my_car_number_picker_0".equals(tag)) {
            return new FragmentFollowMyCarNumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_my_car_number_picker is invalid. Received: " + tag);
        }
        // Key 95, from R.layout.fragment_follow_my_car_picker. This tag is shorter than the
        // number-picker tag for key 94, and neither matches the other.
        case  LAYOUT_FRAGMENTFOLLOWMYCARPICKER: {
          if ("layout/fragment_follow_my_car_picker_0".equals(tag)) {
            return new FragmentFollowMyCarPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_my_car_picker is invalid. Received: " + tag);
        }
        // Key 96, from R.layout.fragment_journey_planner_settings. Exact match only.
        case  LAYOUT_FRAGMENTJOURNEYPLANNERSETTINGS: {
          if ("layout/fragment_journey_planner_settings_0".equals(tag)) {
            return new FragmentJourneyPlannerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journey_planner_settings is invalid. Received: " + tag);
        }
        // Key 97, from R.layout.fragment_new_picker_cal. A mismatch throws.
        case  LAYOUT_FRAGMENTNEWPICKERCAL: {
          if ("layout/fragment_new_picker_cal_0".equals(tag)) {
            return new FragmentNewPickerCalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_picker_cal is invalid. Received: " + tag);
        }
        // Key 98, from R.layout.fragment_occurrence_picker. The "_cal" tag for key 99 does not
        // match here.
        case  LAYOUT_FRAGMENTOCCURRENCEPICKER: {
          if ("layout/fragment_occurrence_picker_0".equals(tag)) {
            return new FragmentOccurrencePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_occurrence_picker is invalid. Received: " + tag);
        }
        // Key 99, from R.layout.fragment_occurrence_picker_cal. It requires its own tag.
        case  LAYOUT_FRAGMENTOCCURRENCEPICKERCAL: {
          if ("layout/fragment_occurrence_picker_cal_0".equals(tag)) {
            return new FragmentOccurrencePickerCalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_occurrence_picker_cal is invalid. Received: " + tag);
        }
        // Key 100, from R.layout.fragment_one_time_reminder. Only this tag passes.
        case  LAYOUT_FRAGMENTONETIMEREMINDER: {
          if ("layout/fragment_one_time_reminder_0".equals(tag)) {
            return new FragmentOneTimeReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_time_reminder is invalid. Received: " + tag);
        }
        // Key 101, from R.layout.fragment_one_time_todo. Any other tag throws.
        case  LAYOUT_FRAGMENTONETIMETODO: {
          if ("layout/fragment_one_time_todo_0".equals(tag)) {
            return new FragmentOneTimeTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_time_todo is invalid. Received: " + tag);
        }
        // Key 102, from R.layout.fragment_option_document_picker. Exact match only.
        case  LAYOUT_FRAGMENTOPTIONDOCUMENTPICKER: {
          if ("layout/fragment_option_document_picker_0".equals(tag)) {
            return new FragmentOptionDocumentPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_document_picker is invalid. Received: " + tag);
        }
        // Key 103, from R.layout.fragment_option_reminder_picker. A mismatch is reported with the
        // received tag.
        case  LAYOUT_FRAGMENTOPTIONREMINDERPICKER: {
          if ("layout/fragment_option_reminder_picker_0".equals(tag)) {
            return new FragmentOptionReminderPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_reminder_picker is invalid. Received: " + tag);
        }
        // Key 104, from R.layout.fragment_option_todo_picker. The tag must equal this literal.
        case  LAYOUT_FRAGMENTOPTIONTODOPICKER: {
          if ("layout/fragment_option_todo_picker_0".equals(tag)) {
            return new FragmentOptionTodoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_todo_picker is invalid. Received: " + tag);
        }
        // Key 105, from R.layout.fragment_pickupreminder. The activity layouts at keys 3 and 48
        // have tags of their own.
        case  LAYOUT_FRAGMENTPICKUPREMINDER: {
          if ("layout/fragment_pickupreminder_0".equals(tag)) {
            return new FragmentPickupreminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickupreminder is invalid. Received: " + tag);
        }
        // Key 106, from R.layout.fragment_reminder_picker. Exact match only.
        case  LAYOUT_FRAGMENTREMINDERPICKER: {
          if ("layout/fragment_reminder_picker_0".equals(tag)) {
            return new FragmentReminderPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder_picker is invalid. Received: " + tag);
        }
        // Key 107, from R.layout.fragment_remote_s237. The name is used as it stands.
        case  LAYOUT_FRAGMENTREMOTES237: {
          if ("layout/fragment_remote_s237_0".equals(tag)) {
            return new FragmentRemoteS237BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remote_s237 is invalid. Received: " + tag);
        }
        // Key 108, from R.layout.fragment_repeat_reminder. Any other tag throws.
        case  LAYOUT_FRAGMENTREPEATREMINDER: {
          if ("layout/fragment_repeat_reminder_0".equals(tag)) {
            return new FragmentRepeatReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repeat_reminder is invalid. Received: " + tag);
        }
        // Key 109, from R.layout.fragment_repeat_todo. Only this tag passes.
        case  LAYOUT_FRAGMENTREPEATTODO: {
          if ("layout/fragment_repeat_todo_0".equals(tag)) {
            return new FragmentRepeatTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repeat_todo is invalid. Received: " + tag);
        }
        // Key 110, from R.layout.fragment_share_picker. The "_cal" tag for key 111 fails here.
        case  LAYOUT_FRAGMENTSHAREPICKER: {
          if ("layout/fragment_share_picker_0".equals(tag)) {
            return new FragmentSharePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_picker is invalid. Received: " + tag);
        }
        // Key 111, from R.layout.fragment_share_picker_cal. It requires its own exact tag.
        case  LAYOUT_FRAGMENTSHAREPICKERCAL: {
          if ("layout/fragment_share_picker_cal_0".equals(tag)) {
            return new FragmentSharePickerCalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_picker_cal is invalid. Received: " + tag);
        }
        // Key 112, from R.layout.fragment_share_user_child. A mismatch throws.
        case  LAYOUT_FRAGMENTSHAREUSERCHILD: {
          if ("layout/fragment_share_user_child_0".equals(tag)) {
            return new FragmentShareUserChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_user_child is invalid. Received: " + tag);
        }
        // Key 113, from R.layout.fragment_todo_reminder. This is the last fragment_* case.
        case  LAYOUT_FRAGMENTTODOREMINDER: {
          if ("layout/fragment_todo_reminder_0".equals(tag)) {
            return new FragmentTodoReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_reminder is invalid. Received: " + tag);
        }
        // Key 114, from R.layout.frgament_journey_planner_number_picker. The spelling is kept in
        // every place it appears.
        case  LAYOUT_FRGAMENTJOURNEYPLANNERNUMBERPICKER: {
          if ("layout/frgament_journey_planner_number_picker_0".equals(tag)) {
            return new FrgamentJourneyPlannerNumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frgament_journey_planner_number_picker is invalid. Received: " + tag);
        }
        // Key 115 opens the layout_* cases; it comes from R.layout.layout_add_vehicle_part.
        case  LAYOUT_LAYOUTADDVEHICLEPART: {
          if ("layout/layout_add_vehicle_part_0".equals(tag)) {
            return new LayoutAddVehiclePartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_vehicle_part is invalid. Received: " + tag);
        }
        // Key 116, from R.layout.layout_bedtime_charge_reminder. Exact match only.
        case  LAYOUT_LAYOUTBEDTIMECHARGEREMINDER: {
          if ("layout/layout_bedtime_charge_reminder_0".equals(tag)) {
            return new LayoutBedtimeChargeReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bedtime_charge_reminder is invalid. Received: " + tag);
        }
        // Key 117, from R.layout.layout_carousel_item. Any other tag throws.
        case  LAYOUT_LAYOUTCAROUSELITEM: {
          if ("layout/layout_carousel_item_0".equals(tag)) {
            return new LayoutCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_carousel_item is invalid. Received: " + tag);
        }
        // Key 118, from R.layout.layout_charge_insights_tips. It requires this tag.
        case  LAYOUT_LAYOUTCHARGEINSIGHTSTIPS: {
          if ("layout/layout_charge_insights_tips_0".equals(tag)) {
            return new LayoutChargeInsightsTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_charge_insights_tips is invalid. Received: " + tag);
        }
        // Key 119, from R.layout.layout_charging_events_s237. The name is used as it stands.
        case  LAYOUT_LAYOUTCHARGINGEVENTSS237: {
          if ("layout/layout_charging_events_s237_0".equals(tag)) {
            return new LayoutChargingEventsS237BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_charging_events_s237 is invalid. Received: " + tag);
        }
        // Key 120, from R.layout.layout_charging_sts_energy_values. A mismatch throws.
        case  LAYOUT_LAYOUTCHARGINGSTSENERGYVALUES: {
          if ("layout/layout_charging_sts_energy_values_0".equals(tag)) {
            return new LayoutChargingStsEnergyValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_charging_sts_energy_values is invalid. Received: " + tag);
        }
        // Key 121, from R.layout.layout_common_search_bar. Only its own tag passes.
        case  LAYOUT_LAYOUTCOMMONSEARCHBAR: {
          if ("layout/layout_common_search_bar_0".equals(tag)) {
            return new LayoutCommonSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_search_bar is invalid. Received: " + tag);
        }
        // Key 122, from R.layout.layout_contest_survey_quiz. This tag starts with
        // "layout/layout_", which keeps it apart from key 16.
        case  LAYOUT_LAYOUTCONTESTSURVEYQUIZ: {
          if ("layout/layout_contest_survey_quiz_0".equals(tag)) {
            return new LayoutContestSurveyQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contest_survey_quiz is invalid. Received: " + tag);
        }
        // Key 123, from R.layout.layout_coordinator_bottom_sheet_live_tracking. Exact match only.
        case  LAYOUT_LAYOUTCOORDINATORBOTTOMSHEETLIVETRACKING: {
          if ("layout/layout_coordinator_bottom_sheet_live_tracking_0".equals(tag)) {
            return new LayoutCoordinatorBottomSheetLiveTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coordinator_bottom_sheet_live_tracking is invalid. Received: " + tag);
        }
        // Key 124, from R.layout.layout_dss_error. Any other tag throws.
        case  LAYOUT_LAYOUTDSSERROR: {
          if ("layout/layout_dss_error_0".equals(tag)) {
            return new LayoutDssErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dss_error is invalid. Received: " + tag);
        }
        // Key 125, from R.layout.layout_dss_img_view. It requires this tag.
        case  LAYOUT_LAYOUTDSSIMGVIEW: {
          if ("layout/layout_dss_img_view_0".equals(tag)) {
            return new LayoutDssImgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dss_img_view is invalid. Received: " + tag);
        }
        // Key 126, from R.layout.layout_dss_info. This tag is distinct from fragment_dss_info's at
        // key 90.
        case  LAYOUT_LAYOUTDSSINFO: {
          if ("layout/layout_dss_info_0".equals(tag)) {
            return new LayoutDssInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dss_info is invalid. Received: " + tag);
        }
        // Key 127, from R.layout.layout_eco_contribution. A mismatch throws.
        case  LAYOUT_LAYOUTECOCONTRIBUTION: {
          if ("layout/layout_eco_contribution_0".equals(tag)) {
            return new LayoutEcoContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_eco_contribution is invalid. Received: " + tag);
        }
        // Key 128, from R.layout.layout_event_options_bottomsheet. "bottomsheet" is written as one
        // word here and must stay that way in the tag.
        case  LAYOUT_LAYOUTEVENTOPTIONSBOTTOMSHEET: {
          if ("layout/layout_event_options_bottomsheet_0".equals(tag)) {
            return new LayoutEventOptionsBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_options_bottomsheet is invalid. Received: " + tag);
        }
        // Key 129, from R.layout.layout_find_my_car. Only this tag passes.
        case  LAYOUT_LAYOUTFINDMYCAR: {
          if ("layout/layout_find_my_car_0".equals(tag)) {
            return new LayoutFindMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_find_my_car is invalid. Received: " + tag);
        }
        // Key 130, from R.layout.layout_fmt_contacts_view. Exact match only.
        case  LAYOUT_LAYOUTFMTCONTACTSVIEW: {
          if ("layout/layout_fmt_contacts_view_0".equals(tag)) {
            return new LayoutFmtContactsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fmt_contacts_view is invalid. Received: " + tag);
        }
        // Key 131, from R.layout.layout_fmt_follower_view. This tag differs from
        // layout_follower_view's at key 133.
        case  LAYOUT_LAYOUTFMTFOLLOWERVIEW: {
          if ("layout/layout_fmt_follower_view_0".equals(tag)) {
            return new LayoutFmtFollowerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fmt_follower_view is invalid. Received: " + tag);
        }
        // Key 132, from R.layout.layout_fmt_user_log. Any other tag throws.
        case  LAYOUT_LAYOUTFMTUSERLOG: {
          if ("layout/layout_fmt_user_log_0".equals(tag)) {
            return new LayoutFmtUserLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fmt_user_log is invalid. Received: " + tag);
        }
        // Key 133, from R.layout.layout_follower_view. It requires its own tag.
        case  LAYOUT_LAYOUTFOLLOWERVIEW: {
          if ("layout/layout_follower_view_0".equals(tag)) {
            return new LayoutFollowerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_follower_view is invalid. Received: " + tag);
        }
        // Key 134, from R.layout.layout_home_trip_summary. A mismatch throws.
        case  LAYOUT_LAYOUTHOMETRIPSUMMARY: {
          if ("layout/layout_home_trip_summary_0".equals(tag)) {
            return new LayoutHomeTripSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_trip_summary is invalid. Received: " + tag);
        }
        // Key 135, from R.layout.layout_home_upcoming_event. Only this tag passes.
        case  LAYOUT_LAYOUTHOMEUPCOMINGEVENT: {
          if ("layout/layout_home_upcoming_event_0".equals(tag)) {
            return new LayoutHomeUpcomingEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_upcoming_event is invalid. Received: " + tag);
        }
        // Key 136, from R.layout.layout_insights_s237. The name is used as it stands.
        case  LAYOUT_LAYOUTINSIGHTSS237: {
          if ("layout/layout_insights_s237_0".equals(tag)) {
            return new LayoutInsightsS237BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_insights_s237 is invalid. Received: " + tag);
        }
        // Key 137, from R.layout.layout_leader_view. This tag differs from the leader profile tag
        // at key 144.
        case  LAYOUT_LAYOUTLEADERVIEW: {
          if ("layout/layout_leader_view_0".equals(tag)) {
            return new LayoutLeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_leader_view is invalid. Received: " + tag);
        }
        // Key 138, from R.layout.layout_maintain_alert_history. Exact match only.
        case  LAYOUT_LAYOUTMAINTAINALERTHISTORY: {
          if ("layout/layout_maintain_alert_history_0".equals(tag)) {
            return new LayoutMaintainAlertHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maintain_alert_history is invalid. Received: " + tag);
        }
        // Key 139, from R.layout.layout_maintain_alert_list. Any other tag throws.
        case  LAYOUT_LAYOUTMAINTAINALERTLIST: {
          if ("layout/layout_maintain_alert_list_0".equals(tag)) {
            return new LayoutMaintainAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maintain_alert_list is invalid. Received: " + tag);
        }
        // Key 140, from R.layout.layout_maintenance_activity. It requires this tag.
        case  LAYOUT_LAYOUTMAINTENANCEACTIVITY: {
          if ("layout/layout_maintenance_activity_0".equals(tag)) {
            return new LayoutMaintenanceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maintenance_activity is invalid. Received: " + tag);
        }
        // Key 141, from R.layout.layout_milestone_achievement_activity. A mismatch throws.
        case  LAYOUT_LAYOUTMILESTONEACHIEVEMENTACTIVITY: {
          if ("layout/layout_milestone_achievement_activity_0".equals(tag)) {
            return new LayoutMilestoneAchievementActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_milestone_achievement_activity is invalid. Received: " + tag);
        }
        // Key 142, from R.layout.layout_office_home. Only its own tag passes.
        case  LAYOUT_LAYOUTOFFICEHOME: {
          if ("layout/layout_office_home_0".equals(tag)) {
            return new LayoutOfficeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_office_home is invalid. Received: " + tag);
        }
        // Key 143, from R.layout.layout_profile_view. The "_leader" tag for key 144 fails here.
        case  LAYOUT_LAYOUTPROFILEVIEW: {
          if ("layout/layout_profile_view_0".equals(tag)) {
            return new LayoutProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_view is invalid. Received: " + tag);
        }
        // Key 144, from R.layout.layout_profile_view_leader. It requires its own exact tag.
        case  LAYOUT_LAYOUTPROFILEVIEWLEADER: {
          if ("layout/layout_profile_view_leader_0".equals(tag)) {
            return new LayoutProfileViewLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_view_leader is invalid. Received: " + tag);
        }
        // Key 145, from R.layout.layout_slm_addonlist_item. Exact match only.
        case  LAYOUT_LAYOUTSLMADDONLISTITEM: {
          if ("layout/layout_slm_addonlist_item_0".equals(tag)) {
            return new LayoutSlmAddonlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slm_addonlist_item is invalid. Received: " + tag);
        }
        // Key 146, from R.layout.layout_slm_feature_list_item. Any other tag throws.
        case  LAYOUT_LAYOUTSLMFEATURELISTITEM: {
          if ("layout/layout_slm_feature_list_item_0".equals(tag)) {
            return new LayoutSlmFeatureListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slm_feature_list_item is invalid. Received: " + tag);
        }
        // Key 147, from R.layout.layout_slm_payment_history_item. It requires this tag.
        case  LAYOUT_LAYOUTSLMPAYMENTHISTORYITEM: {
          if ("layout/layout_slm_payment_history_item_0".equals(tag)) {
            return new LayoutSlmPaymentHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slm_payment_history_item is invalid. Received: " + tag);
        }
        // Key 148, from R.layout.layout_tips_healthy_battery_life. A mismatch throws.
        case  LAYOUT_LAYOUTTIPSHEALTHYBATTERYLIFE: {
          if ("layout/layout_tips_healthy_battery_life_0".equals(tag)) {
            return new LayoutTipsHealthyBatteryLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tips_healthy_battery_life is invalid. Received: " + tag);
        }
        // Key 149, from R.layout.layout_unsaved_home. This tag differs from the office variant at
        // key 150.
        case  LAYOUT_LAYOUTUNSAVEDHOME: {
          if ("layout/layout_unsaved_home_0".equals(tag)) {
            return new LayoutUnsavedHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unsaved_home is invalid. Received: " + tag);
        }
        // Key 150, from R.layout.layout_unsaved_office. This is the last layout_* case.
        case  LAYOUT_LAYOUTUNSAVEDOFFICE: {
          if ("layout/layout_unsaved_office_0".equals(tag)) {
            return new LayoutUnsavedOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unsaved_office is invalid. Received: " + tag);
        }
        // Key 151, from R.layout.maintenance_tips_layout. Exact match only.
        case  LAYOUT_MAINTENANCETIPSLAYOUT: {
          if ("layout/maintenance_tips_layout_0".equals(tag)) {
            return new MaintenanceTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_tips_layout is invalid. Received: " + tag);
        }
        // Key 152, from R.layout.place_content_layout. Any other tag throws.
        case  LAYOUT_PLACECONTENTLAYOUT: {
          if ("layout/place_content_layout_0".equals(tag)) {
            return new PlaceContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_content_layout is invalid. Received: " + tag);
        }
        // Key 153, from R.layout.poi_bottom_sheet_nav_journey_plan_send_to_car. Key 156 carries
        // the same name without "bottom_sheet" and has its own tag.
        case  LAYOUT_POIBOTTOMSHEETNAVJOURNEYPLANSENDTOCAR: {
          if ("layout/poi_bottom_sheet_nav_journey_plan_send_to_car_0".equals(tag)) {
            return new PoiBottomSheetNavJourneyPlanSendToCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_bottom_sheet_nav_journey_plan_send_to_car is invalid. Received: " + tag);
        }
        // Key 154, from R.layout.poi_bottom_sheet_outlet_complete_address_view. It requires this
        // tag.
        case  LAYOUT_POIBOTTOMSHEETOUTLETCOMPLETEADDRESSVIEW: {
          if ("layout/poi_bottom_sheet_outlet_complete_address_view_0".equals(tag)) {
            return new PoiBottomSheetOutletCompleteAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_bottom_sheet_outlet_complete_address_view is invalid. Received: " + tag);
        }
        // Key 155, from R.layout.poi_coordinate_outlet. A mismatch throws.
        case  LAYOUT_POICOORDINATEOUTLET: {
          if ("layout/poi_coordinate_outlet_0".equals(tag)) {
            return new PoiCoordinateOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_coordinate_outlet is invalid. Received: " + tag);
        }
        // Key 156, from R.layout.poi_nav_journey_plan_send_to_car. Only its own tag passes.
        case  LAYOUT_POINAVJOURNEYPLANSENDTOCAR: {
          if ("layout/poi_nav_journey_plan_send_to_car_0".equals(tag)) {
            return new PoiNavJourneyPlanSendToCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_nav_journey_plan_send_to_car is invalid. Received: " + tag);
        }
        // Key 157, from R.layout.route_deviation_selected_destination. Exact match only.
        case  LAYOUT_ROUTEDEVIATIONSELECTEDDESTINATION: {
          if ("layout/route_deviation_selected_destination_0".equals(tag)) {
            return new RouteDeviationSelectedDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_deviation_selected_destination is invalid. Received: " + tag);
        }
        // Key 158, from R.layout.route_deviation_selected_route. Any other tag throws.
        case  LAYOUT_ROUTEDEVIATIONSELECTEDROUTE: {
          if ("layout/route_deviation_selected_route_0".equals(tag)) {
            return new RouteDeviationSelectedRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_deviation_selected_route is invalid. Received: " + tag);
        }
        // Key 159, from R.layout.smart_personalisation_child. The "isation" spelling must match
        // the tag.
        case  LAYOUT_SMARTPERSONALISATIONCHILD: {
          if ("layout/smart_personalisation_child_0".equals(tag)) {
            return new SmartPersonalisationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_personalisation_child is invalid. Received: " + tag);
        }
        // Key 160 is the last case, from R.layout.stop_share_button. Every case above either
        // returns or throws, so none falls through.
        case  LAYOUT_STOPSHAREBUTTON: {
          if ("layout/stop_share_button_0".equals(tag)) {
            return new StopShareButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stop_share_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when a valid key has no case. Null here
    // means this mapper does not handle the layout; it is not an error.
    return null;
  }

  /**
   * Handles layouts that are inflated into several root views. The tag is read from the first view
   * only. The switch has no case labels, so any known layout that gets past the tag check reaches
   * return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early for a null or empty array, so the views[0] read below can never throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload; an unknown id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper go on to the tag check.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. A null views[0] would throw here, because only the
      // array itself is null-checked.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first root throws, just as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every key takes the no-match path and control falls through to the
      // return below.
      switch(localizedLayoutId) {
      }
    }
    // Null for unknown layouts and, as the switch stands, for known ones too.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id through LayoutPathRegistry.layoutPaths.
   * Returns 0 when there is no answer, the same "unknown" value the lookup table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before any registry lookup is made.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer, which is null when the tag has no entry.
    Integer tmpVal = LayoutPathRegistry.layoutPaths.get(tag);
    // Checking for null before unboxing avoids a NullPointerException. For example, an
    // unregistered tag gives tmpVal null, and the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through DataBindingNames.propertyNames. The lookup
   * result is returned as is, with no fallback, unlike getLayoutId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result goes straight to the caller. Any default for an unknown id has to come
    // from the lookup itself.
    String tmpVal = DataBindingNames.propertyNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from other packages, so the androidx merged mapper can resolve their layouts
   * and property ids as well. Each call builds a fresh list with new mapper instances, seven in
   * all.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven add calls below, so the list never has to resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base-adapters mapper comes first. List order is the order in which the mappers
    // are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the cropper library package. Like every entry here, it is constructed with no
    // arguments.
    result.add(new com.torvirel.cropperlibrary.DataBinderMapperImpl());
    result.add(new com.evtetro.sdk.category.DataBinderMapperImpl());
    result.add(new com.evtetro.sdk.direction.ui.DataBinderMapperImpl());
    result.add(new com.evtetro.sdk.navigation.ui.DataBinderMapperImpl());
    result.add(new com.evtetro.sdk.nearby.plugin.DataBinderMapperImpl());
    // The seventh entry, which fills the list to its initial capacity of 7.
    result.add(new com.torbebex.electreefilib.DataBinderMapperImpl());
    // The list is handed to the caller, and this method keeps no reference to it.
    return result;
  }
}
