/*
 * Builds a shared table from layout path strings to layout ids, filled once by a static
 * initializer when the class is first initialized. Each helper call passes the table with two
 * id-and-key pairs, and every key is "layout/" followed by the name after R.layout., then "_0".
 * The 80 calls name 160 different layouts in alphabetical order, and that count matches the map's
 * initial capacity of 160.
 */
package com.torvirel.adrenox;

import androidx.core.content.StringParts;

import java.util.HashMap;

/**
 * The class is abstract but declares no abstract methods and only static members, so it cannot be
 * instantiated directly, and the table is reached as LayoutPathRegistry.layoutPaths.
 */
public abstract class LayoutPathRegistry {
    /**
     * An initial capacity of 160 gives HashMap a table of 256 buckets and a resize threshold of
     * 192 at the default 0.75 load factor, so the 160 keys named below fit without a rehash. get
     * returns null for any string that is not a key, including one that differs only in case or
     * spelling.
     */
    public static final HashMap<String, Integer> layoutPaths = new HashMap<String, Integer>(160);

    // Each call registers two layout ids under their "layout/<name>_0" keys
    static {

        // The arguments go id, map, key, id, key, so the first id pairs with the first string and
        // the second id with the second. Here the key for R.layout.activity_add_event_reminder is
        // built as "layout/" + "activity_add_event_reminder" + "_0", which gives
        // "layout/activity_add_event_reminder_0".
        StringParts.putLayoutPair(R.layout.activity_add_event_reminder, layoutPaths, "layout/activity_add_event_reminder_0",
                R.layout.activity_add_expense, "layout/activity_add_expense_0");

        StringParts.putLayoutPair(R.layout.activity_add_pickupreminder, layoutPaths, "layout/activity_add_pickupreminder_0",
                R.layout.activity_alarm, "layout/activity_alarm_0");

        StringParts.putLayoutPair(R.layout.activity_attraction_details, layoutPaths, "layout/activity_attraction_details_0",
                R.layout.activity_calendar, "layout/activity_calendar_0");

        StringParts.putLayoutPair(R.layout.activity_calender_event, layoutPaths, "layout/activity_calender_event_0",
                R.layout.activity_calender_settings, "layout/activity_calender_settings_0");

        StringParts.putLayoutPair(R.layout.activity_charge_limit, layoutPaths, "layout/activity_charge_limit_0",
                R.layout.activity_charging_status, "layout/activity_charging_status_0");

        StringParts.putLayoutPair(R.layout.activity_chart_trip_list, layoutPaths, "layout/activity_chart_trip_list_0",
                R.layout.activity_common_settings, "layout/activity_common_settings_0");

        StringParts.putLayoutPair(R.layout.activity_community_terms, layoutPaths, "layout/activity_community_terms_0",
                R.layout.activity_contest_survey, "layout/activity_contest_survey_0");

        StringParts.putLayoutPair(R.layout.activity_contest_survey_details, layoutPaths, "layout/activity_contest_survey_details_0",
                R.layout.activity_contest_survey_quiz, "layout/activity_contest_survey_quiz_0");

        StringParts.putLayoutPair(R.layout.activity_contest_winner, layoutPaths, "layout/activity_contest_winner_0",
                R.layout.activity_contest_winner_details, "layout/activity_contest_winner_details_0");

        StringParts.putLayoutPair(R.layout.activity_create_edit_route, layoutPaths, "layout/activity_create_edit_route_0",
                R.layout.activity_create_journey_planner, "layout/activity_create_journey_planner_0");

        StringParts.putLayoutPair(R.layout.activity_dss_layout, layoutPaths, "layout/activity_dss_layout_0",
                R.layout.activity_ecosense_charts, "layout/activity_ecosense_charts_0");

        StringParts.putLayoutPair(R.layout.activity_expense_home, layoutPaths, "layout/activity_expense_home_0",
                R.layout.activity_expense_list, "layout/activity_expense_list_0");

        // Each key copies its layout name letter for letter, so activity_fav_maintenanace_tips
        // gives "layout/activity_fav_maintenanace_tips_0". A key spelled differently from its
        // R.layout name would never equal the string built from that name by the same rule.
        StringParts.putLayoutPair(R.layout.activity_fav_maintenanace_tips, layoutPaths, "layout/activity_fav_maintenanace_tips_0",
                R.layout.activity_find_my_tribe_entry, "layout/activity_find_my_tribe_entry_0");

        StringParts.putLayoutPair(R.layout.activity_find_my_tribe_follower, layoutPaths, "layout/activity_find_my_tribe_follower_0",
                R.layout.activity_find_my_tribe_leader, "layout/activity_find_my_tribe_leader_0");

        StringParts.putLayoutPair(R.layout.activity_follow_my_car, layoutPaths, "layout/activity_follow_my_car_0",
                R.layout.activity_follow_my_car_entry, "layout/activity_follow_my_car_entry_0");

        StringParts.putLayoutPair(R.layout.activity_follow_my_car_follower, layoutPaths, "layout/activity_follow_my_car_follower_0",
                R.layout.activity_follow_my_car_leader, "layout/activity_follow_my_car_leader_0");

        // The two layouts in a call need not share a prefix. activity_follow_my_car_logs and
        // activity_journey_planned_list are simply the next two names in alphabetical order, and
        // each call takes whichever two come next.
        StringParts.putLayoutPair(R.layout.activity_follow_my_car_logs, layoutPaths, "layout/activity_follow_my_car_logs_0",
                R.layout.activity_journey_planned_list, "layout/activity_journey_planned_list_0");

        StringParts.putLayoutPair(R.layout.activity_journey_planner_get_started, layoutPaths, "layout/activity_journey_planner_get_started_0",
                R.layout.activity_journey_planner_summary, "layout/activity_journey_planner_summary_0");

        StringParts.putLayoutPair(R.layout.activity_leader_board, layoutPaths, "layout/activity_leader_board_0",
                R.layout.activity_live_tracking, "layout/activity_live_tracking_0");

        // Digits sort before letters, so activity_m2all comes ahead of activity_maintenanace_tips.
        // HashMap keeps no insertion order, so where a pair sits in this block has no effect on
        // lookups.
        StringParts.putLayoutPair(R.layout.activity_m2all, layoutPaths, "layout/activity_m2all_0",
                R.layout.activity_maintenanace_tips, "layout/activity_maintenanace_tips_0");

        StringParts.putLayoutPair(R.layout.activity_maintenanace_tips_details, layoutPaths, "layout/activity_maintenanace_tips_details_0",
                R.layout.activity_maintenance_alert_history_logs, "layout/activity_maintenance_alert_history_logs_0");

        StringParts.putLayoutPair(R.layout.activity_mfa_account_verification, layoutPaths, "layout/activity_mfa_account_verification_0",
                R.layout.activity_most_visited_places_list, "layout/activity_most_visited_places_list_0");

        StringParts.putLayoutPair(R.layout.activity_multi_waypoint, layoutPaths, "layout/activity_multi_waypoint_0",
                R.layout.activity_my_community, "layout/activity_my_community_0");

        StringParts.putLayoutPair(R.layout.activity_payment_history, layoutPaths, "layout/activity_payment_history_0",
                R.layout.activity_pickupreminder, "layout/activity_pickupreminder_0");

        StringParts.putLayoutPair(R.layout.activity_pin_access, layoutPaths, "layout/activity_pin_access_0",
                R.layout.activity_poi_marker, "layout/activity_poi_marker_0");

        StringParts.putLayoutPair(R.layout.activity_rewards_signup, layoutPaths, "layout/activity_rewards_signup_0",
                R.layout.activity_rewards_welcome, "layout/activity_rewards_welcome_0");

        // When a name is long, the arguments wrap over three lines but keep the same five-argument
        // order. activity_route_deviation_configuration_add_and_edit is the second id and takes
        // the key on the following line.
        StringParts.putLayoutPair(R.layout.activity_route_and_place_navigation, layoutPaths, "layout/activity_route_and_place_navigation_0",
                R.layout.activity_route_deviation_configuration_add_and_edit,
                "layout/activity_route_deviation_configuration_add_and_edit_0");

        // Here the wrap falls differently: the first key has its own line, and the second id and
        // key come on the line after. The pairing of ids to keys is unchanged.
        StringParts.putLayoutPair(R.layout.activity_route_deviation_configuration_list, layoutPaths,
                "layout/activity_route_deviation_configuration_list_0", R.layout.activity_route_deviation_navigation,
                "layout/activity_route_deviation_navigation_0");

        StringParts.putLayoutPair(R.layout.activity_save_and_edit_geofence, layoutPaths, "layout/activity_save_and_edit_geofence_0",
                R.layout.activity_search, "layout/activity_search_0");

        StringParts.putLayoutPair(R.layout.activity_search_place_and_poi, layoutPaths, "layout/activity_search_place_and_poi_0",
                R.layout.activity_slm_feature_list, "layout/activity_slm_feature_list_0");

        StringParts.putLayoutPair(R.layout.activity_slm_home, layoutPaths, "layout/activity_slm_home_0",
                R.layout.activity_smart_personalization, "layout/activity_smart_personalization_0");

        // activity_thirllophlia_home is used exactly as the layout is named, and its key repeats
        // that spelling. Renaming the layout breaks the R.layout reference at compile time, but
        // the key string has to be edited by hand to match.
        StringParts.putLayoutPair(R.layout.activity_thirllophlia_home, layoutPaths, "layout/activity_thirllophlia_home_0",
                R.layout.activity_trip_history, "layout/activity_trip_history_0");

        StringParts.putLayoutPair(R.layout.activity_trip_summary_detail, layoutPaths, "layout/activity_trip_summary_detail_0",
                R.layout.activity_tripreplay, "layout/activity_tripreplay_0");

        StringParts.putLayoutPair(R.layout.activity_turn_by_turn_navigation, layoutPaths, "layout/activity_turn_by_turn_navigation_0",
                R.layout.activity_user_consent, "layout/activity_user_consent_0");

        StringParts.putLayoutPair(R.layout.activity_view_journey_plan, layoutPaths, "layout/activity_view_journey_plan_0",
                R.layout.activity_view_routes, "layout/activity_view_routes_0");

        // adapter_expense_list and adpater_expense_home_list are two different names. adpater
        // sorts after adapter because at the third letter 'p' follows 'a', so the two are
        // consecutive and share a call, and each key keeps its own spelling.
        StringParts.putLayoutPair(R.layout.adapter_expense_list, layoutPaths, "layout/adapter_expense_list_0",
                R.layout.adpater_expense_home_list, "layout/adpater_expense_home_list_0");

        StringParts.putLayoutPair(R.layout.bottom_sheet, layoutPaths, "layout/bottom_sheet_0",
                R.layout.bottom_sheet_emi_expense_layout, "layout/bottom_sheet_emi_expense_layout_0");

        // The key rule does not depend on the name's prefix. bottom_sheet_layout_trip_filter gives
        // "layout/bottom_sheet_layout_trip_filter_0" in the same way as the activity layouts
        // above.
        StringParts.putLayoutPair(R.layout.bottom_sheet_layout_pickup_reminder_select_days, layoutPaths,
                "layout/bottom_sheet_layout_pickup_reminder_select_days_0", R.layout.bottom_sheet_layout_trip_filter,
                "layout/bottom_sheet_layout_trip_filter_0");

        StringParts.putLayoutPair(R.layout.bottom_sheet_live_tracking, layoutPaths, "layout/bottom_sheet_live_tracking_0",
                R.layout.checklist_child, "layout/checklist_child_0");

        // contest_winner_details_layout comes before contest_winner_layout because the names first
        // differ at 'd' versus 'l'.
        StringParts.putLayoutPair(R.layout.contest_winner_details_layout, layoutPaths, "layout/contest_winner_details_layout_0",
                R.layout.contest_winner_layout, "layout/contest_winner_layout_0");

        StringParts.putLayoutPair(R.layout.day_select_layout, layoutPaths, "layout/day_select_layout_0",
                R.layout.events_list_child, "layout/events_list_child_0");

        StringParts.putLayoutPair(R.layout.fav_maintenance_tips_layout, layoutPaths, "layout/fav_maintenance_tips_layout_0",
                R.layout.fmt_logs_child, "layout/fmt_logs_child_0");

        StringParts.putLayoutPair(R.layout.fragment_add_charging_schedule, layoutPaths, "layout/fragment_add_charging_schedule_0",
                R.layout.fragment_add_event_reminder, "layout/fragment_add_event_reminder_0");

        StringParts.putLayoutPair(R.layout.fragment_charging_insights, layoutPaths, "layout/fragment_charging_insights_0",
                R.layout.fragment_charging_status, "layout/fragment_charging_status_0");

        StringParts.putLayoutPair(R.layout.fragment_dss_home, layoutPaths, "layout/fragment_dss_home_0",
                R.layout.fragment_dss_info, "layout/fragment_dss_info_0");

        StringParts.putLayoutPair(R.layout.fragment_ecosense_chart, layoutPaths, "layout/fragment_ecosense_chart_0",
                R.layout.fragment_find_my_tribe_number_picker, "layout/fragment_find_my_tribe_number_picker_0");

        StringParts.putLayoutPair(R.layout.fragment_flight_number_bottom_sheet, layoutPaths, "layout/fragment_flight_number_bottom_sheet_0",
                R.layout.fragment_follow_my_car_number_picker, "layout/fragment_follow_my_car_number_picker_0");

        StringParts.putLayoutPair(R.layout.fragment_follow_my_car_picker, layoutPaths, "layout/fragment_follow_my_car_picker_0",
                R.layout.fragment_journey_planner_settings, "layout/fragment_journey_planner_settings_0");

        StringParts.putLayoutPair(R.layout.fragment_new_picker_cal, layoutPaths, "layout/fragment_new_picker_cal_0",
                R.layout.fragment_occurrence_picker, "layout/fragment_occurrence_picker_0");

        StringParts.putLayoutPair(R.layout.fragment_occurrence_picker_cal, layoutPaths, "layout/fragment_occurrence_picker_cal_0",
                R.layout.fragment_one_time_reminder, "layout/fragment_one_time_reminder_0");

        StringParts.putLayoutPair(R.layout.fragment_one_time_todo, layoutPaths, "layout/fragment_one_time_todo_0",
                R.layout.fragment_option_document_picker, "layout/fragment_option_document_picker_0");

        StringParts.putLayoutPair(R.layout.fragment_option_reminder_picker, layoutPaths, "layout/fragment_option_reminder_picker_0",
                R.layout.fragment_option_todo_picker, "layout/fragment_option_todo_picker_0");

        StringParts.putLayoutPair(R.layout.fragment_pickupreminder, layoutPaths, "layout/fragment_pickupreminder_0",
                R.layout.fragment_reminder_picker, "layout/fragment_reminder_picker_0");

        // s237 stays part of the name, so R.layout.fragment_remote_s237 goes with
        // "layout/fragment_remote_s237_0". The same holds for layout_charging_events_s237 and
        // layout_insights_s237 further down.
        StringParts.putLayoutPair(R.layout.fragment_remote_s237, layoutPaths, "layout/fragment_remote_s237_0",
                R.layout.fragment_repeat_reminder, "layout/fragment_repeat_reminder_0");

        StringParts.putLayoutPair(R.layout.fragment_repeat_todo, layoutPaths, "layout/fragment_repeat_todo_0",
                R.layout.fragment_share_picker, "layout/fragment_share_picker_0");

        StringParts.putLayoutPair(R.layout.fragment_share_picker_cal, layoutPaths, "layout/fragment_share_picker_cal_0",
                R.layout.fragment_share_user_child, "layout/fragment_share_user_child_0");

        // frgament_journey_planner_number_picker sorts after every fragment_ name because at the
        // third letter 'g' follows 'a'. That is why it closes the fragment run and pairs with
        // fragment_todo_reminder.
        StringParts.putLayoutPair(R.layout.fragment_todo_reminder, layoutPaths, "layout/fragment_todo_reminder_0",
                R.layout.frgament_journey_planner_number_picker, "layout/frgament_journey_planner_number_picker_0");

        StringParts.putLayoutPair(R.layout.layout_add_vehicle_part, layoutPaths, "layout/layout_add_vehicle_part_0",
                R.layout.layout_bedtime_charge_reminder, "layout/layout_bedtime_charge_reminder_0");

        StringParts.putLayoutPair(R.layout.layout_carousel_item, layoutPaths, "layout/layout_carousel_item_0",
                R.layout.layout_charge_insights_tips, "layout/layout_charge_insights_tips_0");

        StringParts.putLayoutPair(R.layout.layout_charging_events_s237, layoutPaths, "layout/layout_charging_events_s237_0",
                R.layout.layout_charging_sts_energy_values, "layout/layout_charging_sts_energy_values_0");

        StringParts.putLayoutPair(R.layout.layout_common_search_bar, layoutPaths, "layout/layout_common_search_bar_0",
                R.layout.layout_contest_survey_quiz, "layout/layout_contest_survey_quiz_0");

        // HashMap keeps one value per key, so two calls that name the same key string would leave
        // only one id under it and fewer than 160 entries. All 160 key strings in this block are
        // distinct.
        StringParts.putLayoutPair(R.layout.layout_coordinator_bottom_sheet_live_tracking, layoutPaths,
                "layout/layout_coordinator_bottom_sheet_live_tracking_0", R.layout.layout_dss_error,
                "layout/layout_dss_error_0");

        StringParts.putLayoutPair(R.layout.layout_dss_img_view, layoutPaths, "layout/layout_dss_img_view_0",
                R.layout.layout_dss_info, "layout/layout_dss_info_0");

        StringParts.putLayoutPair(R.layout.layout_eco_contribution, layoutPaths, "layout/layout_eco_contribution_0",
                R.layout.layout_event_options_bottomsheet, "layout/layout_event_options_bottomsheet_0");

        StringParts.putLayoutPair(R.layout.layout_find_my_car, layoutPaths, "layout/layout_find_my_car_0",
                R.layout.layout_fmt_contacts_view, "layout/layout_fmt_contacts_view_0");

        StringParts.putLayoutPair(R.layout.layout_fmt_follower_view, layoutPaths, "layout/layout_fmt_follower_view_0",
                R.layout.layout_fmt_user_log, "layout/layout_fmt_user_log_0");

        StringParts.putLayoutPair(R.layout.layout_follower_view, layoutPaths, "layout/layout_follower_view_0",
                R.layout.layout_home_trip_summary, "layout/layout_home_trip_summary_0");

        StringParts.putLayoutPair(R.layout.layout_home_upcoming_event, layoutPaths, "layout/layout_home_upcoming_event_0",
                R.layout.layout_insights_s237, "layout/layout_insights_s237_0");

        StringParts.putLayoutPair(R.layout.layout_leader_view, layoutPaths, "layout/layout_leader_view_0",
                R.layout.layout_maintain_alert_history, "layout/layout_maintain_alert_history_0");

        StringParts.putLayoutPair(R.layout.layout_maintain_alert_list, layoutPaths, "layout/layout_maintain_alert_list_0",
                R.layout.layout_maintenance_activity, "layout/layout_maintenance_activity_0");

        // layout_milestone_achievement_activity pairs with layout_office_home even though they
        // share only the layout_ prefix. The pairing into twos follows list position, not any link
        // between the layouts.
        StringParts.putLayoutPair(R.layout.layout_milestone_achievement_activity, layoutPaths, "layout/layout_milestone_achievement_activity_0",
                R.layout.layout_office_home, "layout/layout_office_home_0");

        StringParts.putLayoutPair(R.layout.layout_profile_view, layoutPaths, "layout/layout_profile_view_0",
                R.layout.layout_profile_view_leader, "layout/layout_profile_view_leader_0");

        StringParts.putLayoutPair(R.layout.layout_slm_addonlist_item, layoutPaths, "layout/layout_slm_addonlist_item_0",
                R.layout.layout_slm_feature_list_item, "layout/layout_slm_feature_list_item_0");

        StringParts.putLayoutPair(R.layout.layout_slm_payment_history_item, layoutPaths, "layout/layout_slm_payment_history_item_0",
                R.layout.layout_tips_healthy_battery_life, "layout/layout_tips_healthy_battery_life_0");

        StringParts.putLayoutPair(R.layout.layout_unsaved_home, layoutPaths, "layout/layout_unsaved_home_0",
                R.layout.layout_unsaved_office, "layout/layout_unsaved_office_0");

        StringParts.putLayoutPair(R.layout.maintenance_tips_layout, layoutPaths, "layout/maintenance_tips_layout_0",
                R.layout.place_content_layout, "layout/place_content_layout_0");

        // The longest names push this call onto four lines, with one argument group per line after
        // the first. poi_bottom_sheet_outlet_complete_address_view still gets the key
        // "layout/poi_bottom_sheet_outlet_complete_address_view_0".
        StringParts.putLayoutPair(R.layout.poi_bottom_sheet_nav_journey_plan_send_to_car, layoutPaths,
                "layout/poi_bottom_sheet_nav_journey_plan_send_to_car_0",
                R.layout.poi_bottom_sheet_outlet_complete_address_view,
                "layout/poi_bottom_sheet_outlet_complete_address_view_0");

        StringParts.putLayoutPair(R.layout.poi_coordinate_outlet, layoutPaths, "layout/poi_coordinate_outlet_0",
                R.layout.poi_nav_journey_plan_send_to_car, "layout/poi_nav_journey_plan_send_to_car_0");

        StringParts.putLayoutPair(R.layout.route_deviation_selected_destination, layoutPaths, "layout/route_deviation_selected_destination_0",
                R.layout.route_deviation_selected_route, "layout/route_deviation_selected_route_0");

        // This eightieth call brings the count to 160 keys, which fills the initial capacity. With
        // a threshold of 192, up to 32 more keys could be added before HashMap resizes its table.
        StringParts.putLayoutPair(R.layout.smart_personalisation_child, layoutPaths, "layout/smart_personalisation_child_0",
                R.layout.stop_share_button, "layout/stop_share_button_0");

    }
}
