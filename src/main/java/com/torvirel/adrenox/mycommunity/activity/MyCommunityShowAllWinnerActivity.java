package com.torvirel.adrenox.mycommunity.activity;

/**
 * The community hub's "show all": the winners screen over the list the hub has already loaded
 * (passed as "winners").
 */
public class MyCommunityShowAllWinnerActivity extends ContestWinnerActivity {
}
