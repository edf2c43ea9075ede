/*
 * Maps each name to a fixed int id held as a public static final constant, so callers can refer to
 * a property by number rather than by string. The ids run consecutively from 0 to 64 and follow
 * the sorted order of the names, with uppercase letters sorting before lowercase ones. The class
 * holds no state beyond these constants and has no methods.
 */
package com.evtetro.sdk.direction.ui;

public class BR {
  /**
   * Id 0 belongs to the name _all, and every other name gets a positive id, so 0 never collides
   * with a specific property.
   */
  public static final int _all = 0;

  /**
   * Names that differ only by case still get separate ids: DataModel is 1 while dataModel is 8,
   * because uppercase D sorts ahead of every lowercase letter.
   */
  public static final int DataModel = 1;

  public static final int adapter = 2;

  public static final int arrival = 3;

  public static final int carouselPosition = 4;

  public static final int clickListener = 5;

  public static final int color = 6;

  public static final int data = 7;

  public static final int dataModel = 8;

  public static final int destinationRouteLocation = 9;

  public static final int disableAddOn1 = 10;

  public static final int distance = 11;

  public static final int dssimage = 12;

  public static final int elementList = 13;

  public static final int endName = 14;

  public static final int endTime = 15;

  public static final int eventList = 16;

  public static final int eventsAdapter = 17;

  public static final int expenseConstants = 18;

  public static final int featureListAdapter = 19;

  public static final int isHomeOfficeLayoutVisible = 20;

  public static final int isIntentVisible = 21;

  public static final int isOfficeLayoutVisible = 22;

  public static final int isPlaceContentVisible = 23;

  public static final int isRouteContentVisible = 24;

  public static final int isSelectedContentVisible = 25;

  public static final int isSelectedRouteVisible = 26;

  public static final int isSelectedRoutesVisible = 27;

  public static final int isSendToCarLytVisible = 28;

  public static final int isSummaryHeaderLytVisible = 29;

  public static final int isSwipeRefreshLytVisible = 30;

  public static final int isTbtBottomSheetAvailable = 31;

  public static final int logsDM = 32;

  public static final int onClickGetRoute = 33;

  public static final int onClickSearchCategory = 34;

  public static final int onHandleBack = 35;

  public static final int onNextClick = 36;

  public static final int onPreviousClick = 37;

  public static final int onStartClick = 38;

  public static final int onclickHandleBack = 39;

  public static final int onetimeevent = 40;

  public static final int packageModel = 41;

  public static final int paymentHistorypresenter = 42;

  public static final int paymentadapter = 43;

  public static final int playContentPresenter = 44;

  public static final int position = 45;

  /**
   * preseneter (46) and presenter (47) are distinct keys, so binding by one does not reach the
   * other.
   */
  public static final int preseneter = 46;

  public static final int presenter = 47;

  public static final int profileDetails = 48;

  public static final int profileList = 49;

  public static final int repeatevent = 50;

  public static final int rewards_Signup_presenter = 51;

  public static final int routeTime = 52;

  public static final int searchPlaceAndPoiActivity = 53;

  public static final int selectionMode = 54;

  public static final int sourceRouteLocation = 55;

  public static final int startButtonClick = 56;

  public static final int startName = 57;

  public static final int startTime = 58;

  public static final int summary = 59;

  public static final int tipsList = 60;

  public static final int utils = 61;

  public static final int view = 62;

  public static final int wayPoints = 63;

  /**
   * This is the highest id, 64, so the class defines 65 constants in all.
   */
  public static final int winnerList = 64;
}
