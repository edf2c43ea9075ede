package com.torvirel.adrenox;

public final class R {

    public static final class drawable {

        public static final int ic_notification_mcm_tamper_36 = 0x7f080a46;

        public static final int ic_notification_overspeed_36 = 0x7f080a47;

        public static final int ic_notification_pg_36 = 0x7f080a48;

        public static final int ic_notification_puc_36 = 0x7f080a49;

        public static final int ic_notification_re_fuel_36 = 0x7f080a4a;

        public static final int ic_notification_request_access_36 = 0x7f080a4b;

        public static final int ic_notification_route_deviation_36 = 0x7f080a4c;

        public static final int ic_notification_rsa_36 = 0x7f080a4d;

        public static final int ic_notification_seat_belt_36 = 0x7f080a4e;

        public static final int ic_notification_sos_36 = 0x7f080a4f;

        public static final int ic_notification_stolen_vehicle_40 = 0x7f080a50;

        public static final int ic_notification_subscription_expiry_36 = 0x7f080a51;

        public static final int ic_notification_time_fence_36 = 0x7f080a52;

        public static final int ic_notification_tyre_pressure_36 = 0x7f080a53;

        public static final int ic_notification_valet_mode_36 = 0x7f080a54;

        public static final int ic_notification_vehicle_start_34 = 0x7f080a55;

        public static final int ic_notification_vehicle_stop_36 = 0x7f080a56;

        public static final int ic_ocr_search = 0x7f080a57;

        public static final int ic_odometer = 0x7f080a58;

        public static final int ic_official_32 = 0x7f080a59;

        public static final int ic_official_journey = 0x7f080a5a;

        public static final int ic_offlical_trip_16 = 0x7f080a5b;

        public static final int ic_options_menu = 0x7f080a5c;

        public static final int ic_others_category = 0x7f080a61;

        public static final int ic_over_speed_detail_106_64 = 0x7f080a6c;

        public static final int ic_overspeed_history_42_32 = 0x7f080a6d;

        public static final int ic_park_brake_32 = 0x7f080a6e;

        public static final int ic_park_brake_alert_34 = 0x7f080a6f;

        public static final int ic_park_brake_alert_details_52 = 0x7f080a70;

        public static final int ic_parked_lamp_off = 0x7f080a71;

        public static final int ic_password_invisible = 0x7f080a73;

        public static final int ic_password_visible = 0x7f080a74;

        public static final int ic_payment_success = 0x7f080a75;

        public static final int ic_paytm = 0x7f080a76;

        public static final int ic_pdf_download = 0x7f080a77;

        public static final int ic_pdf_download1 = 0x7f080a78;

        public static final int ic_periodic_routines_32 = 0x7f080a79;

        public static final int ic_personal_journey = 0x7f080a7a;

        public static final int ic_personal_trip_16 = 0x7f080a7b;

        public static final int ic_personalization = 0x7f080a7c;

        public static final int ic_pg_default_24 = 0x7f080a7d;

        public static final int ic_pg_history = 0x7f080a7e;

        public static final int ic_pg_or = 0x7f080a7f;

        public static final int ic_pharmacy = 0x7f080a80;

        public static final int ic_phonebook_detail_button_17 = 0x7f080a82;

        public static final int ic_phonebook_history_20 = 0x7f080a83;

        public static final int ic_phonepe_logo = 0x7f080a84;

        public static final int ic_pickup = 0x7f080a85;

        public static final int ic_pickup_recur = 0x7f080a86;

        public static final int ic_pin_bg = 0x7f080a87;

        public static final int ic_place_home = 0x7f080a8f;

        public static final int ic_place_name_16 = 0x7f080a90;

        public static final int ic_place_office = 0x7f080a91;

        public static final int ic_plan_journey = 0x7f080a93;

        public static final int ic_plan_journey_28 = 0x7f080a94;

        public static final int ic_planned_journey_bg = 0x7f080a95;

        public static final int ic_play_72 = 0x7f080a96;

        public static final int ic_plug = 0x7f080a98;

        public static final int ic_plus = 0x7f080a99;

        public static final int ic_poi_location_dark = 0x7f080a9b;

        public static final int ic_points = 0x7f080a9c;

        public static final int ic_power_level = 0x7f080a9d;

        public static final int ic_powered_by_hd = 0x7f080a9e;

        public static final int ic_powered_by_just_dial = 0x7f080a9f;

        public static final int ic_prev_arrow_14 = 0x7f080aa0;

        public static final int ic_previous_poi_scroll_left = 0x7f080aa1;

        public static final int ic_profile_default = 0x7f080aa4;

        public static final int ic_profile_icon_24 = 0x7f080aa5;

        public static final int ic_puc_detail_52 = 0x7f080aad;

        public static final int ic_puc_history_32 = 0x7f080aae;

        public static final int ic_pushed_place_32 = 0x7f080aaf;

        public static final int ic_pushed_route_32 = 0x7f080ab0;

        public static final int ic_question_frame_18 = 0x7f080ab1;

        public static final int ic_question_frame_56 = 0x7f080ab2;

        public static final int ic_ra_add_chauffeur_select_32 = 0x7f080ab4;

        public static final int ic_ra_add_chauffeur_unselect_32 = 0x7f080ab5;

        public static final int ic_ra_add_sec_user_select_32 = 0x7f080ab6;

        public static final int ic_ra_add_sec_user_unselect_32 = 0x7f080ab7;

        public static final int ic_ra_add_user_nav_20_18 = 0x7f080ab8;

        public static final int ic_ra_info_11 = 0x7f080ab9;

        public static final int ic_ra_my_vehicle_add_user_32 = 0x7f080aba;

        public static final int ic_ra_my_vehicle_background = 0x7f080abb;

        public static final int ic_ra_my_vehicle_s220 = 0x7f080abc;

        public static final int ic_ra_my_vehicle_s237 = 0x7f080abd;

        public static final int ic_ra_my_vehicle_secondary = 0x7f080abe;

        public static final int ic_ra_my_vehicle_tick_12 = 0x7f080abf;

        public static final int ic_ra_my_vehicle_w502 = 0x7f080ac0;

        public static final int ic_ra_my_vehicle_xuv700 = 0x7f080ac1;

        public static final int ic_ra_my_vehicle_z101 = 0x7f080ac2;

        public static final int ic_ra_phone_book_18 = 0x7f080ac3;

        public static final int ic_ra_profile_pic_40 = 0x7f080ac4;

        public static final int ic_ra_share_chauffeur_14 = 0x7f080ac5;

        public static final int ic_ra_share_my_car_background = 0x7f080ac6;

        public static final int ic_ra_share_sec_user_14 = 0x7f080ac7;

        public static final int ic_range_gain = 0x7f080ac8;

        public static final int ic_ranking_1 = 0x7f080ac9;

        public static final int ic_ranking_30 = 0x7f080aca;

        public static final int ic_ranking_bg = 0x7f080acb;

        public static final int ic_read_odo_card = 0x7f080acf;

        public static final int ic_read_odo_congratulations = 0x7f080ad0;

        public static final int ic_read_odo_share_action = 0x7f080ad1;

        public static final int ic_read_odo_stripe_label = 0x7f080ad2;

        public static final int ic_read_odo_your_cheetah_clocked = 0x7f080ad3;

        public static final int ic_rear_defroster = 0x7f080ad4;

        public static final int ic_record_audio_32 = 0x7f080ad5;

        public static final int ic_record_green_24 = 0x7f080ad6;

        public static final int ic_rectangle_360 = 0x7f080ad7;

        public static final int ic_recurrence = 0x7f080ad8;

        public static final int ic_reduce_journey_days = 0x7f080adc;

        public static final int ic_refresh_16 = 0x7f080ade;

        public static final int ic_refresh_18 = 0x7f080adf;

        public static final int ic_regen_procedure_s220 = 0x7f080ae0;

        public static final int ic_regen_procedure_s237 = 0x7f080ae1;

        public static final int ic_regen_procedure_scorpio = 0x7f080ae2;

        public static final int ic_regen_procedure_w502 = 0x7f080ae3;

        public static final int ic_regen_procedure_xuv700 = 0x7f080ae4;

        public static final int ic_remind_later_detail_button_16 = 0x7f080ae5;

        public static final int ic_remind_me_later_s237 = 0x7f080ae6;

        public static final int ic_remote_35 = 0x7f080ae7;

        public static final int ic_remote_ac_off = 0x7f080ae8;

        public static final int ic_remote_charge = 0x7f080ae9;

        public static final int ic_remote_command_error = 0x7f080aea;

        public static final int ic_remote_command_success = 0x7f080aeb;

        public static final int ic_remote_command_success_tick = 0x7f080aec;

        public static final int ic_remote_common_failure = 0x7f080aed;

        public static final int ic_remote_dial = 0x7f080aee;

        public static final int ic_remote_door_lock_disabled = 0x7f080aef;

        public static final int ic_remote_door_lock_enabled = 0x7f080af0;

        public static final int ic_remote_door_unlock_disabled = 0x7f080af1;

        public static final int ic_remote_door_unlock_enabled = 0x7f080af2;

        public static final int ic_remote_engine_bg_start_z101 = 0x7f080af3;

        public static final int ic_remote_hazard_lamp_off_disabled = 0x7f080af4;

        public static final int ic_remote_hazard_lamp_off_enabled = 0x7f080af5;

        public static final int ic_remote_hazard_lamp_on_disabled = 0x7f080af6;

        public static final int ic_remote_hazard_lamp_on_enabled = 0x7f080af7;

        public static final int ic_remote_horn_blink_disabled = 0x7f080af8;

        public static final int ic_remote_horn_blink_enabled = 0x7f080af9;

        public static final int ic_remote_park_lamp_off_disabled = 0x7f080afa;

        public static final int ic_remote_park_lamp_off_enabled = 0x7f080afb;

        public static final int ic_remote_response_failed_58 = 0x7f080afc;

        public static final int ic_remote_service_mode = 0x7f080afd;

        public static final int ic_remote_start_charging = 0x7f080afe;

        public static final int ic_remote_stop_charging = 0x7f080aff;

        public static final int ic_remote_success_58 = 0x7f080b00;

        public static final int ic_remove_way_point = 0x7f080b02;

        public static final int ic_renew_detail_button_16 = 0x7f080b03;

        public static final int ic_replace = 0x7f080b04;

        public static final int ic_restaurant_24 = 0x7f080b06;

        public static final int ic_rewards_clk = 0x7f080b07;

        public static final int ic_rewards_gift = 0x7f080b08;

        public static final int ic_road_assistance_icon = 0x7f080b09;

        public static final int ic_road_call_icon_16 = 0x7f080b0a;

        public static final int ic_roadside_assistance = 0x7f080b0b;

        public static final int ic_route_deviation_28 = 0x7f080b0f;

        public static final int ic_route_deviation_80 = 0x7f080b10;

        public static final int ic_route_deviation_add_bn = 0x7f080b11;

        public static final int ic_route_deviation_add_screen_hint = 0x7f080b12;

        public static final int ic_route_deviation_detail_52 = 0x7f080b13;

        public static final int ic_route_deviation_history_32 = 0x7f080b14;

        public static final int ic_route_deviation_start_end_location_card_view = 0x7f080b15;

        public static final int ic_route_end_location = 0x7f080b16;

        public static final int ic_route_icon = 0x7f080b17;

        public static final int ic_route_navigation = 0x7f080b18;

        public static final int ic_route_navigation_alert = 0x7f080b19;

        public static final int ic_rsa_history_32 = 0x7f080b1d;

        public static final int ic_rupee_6 = 0x7f080b1e;

        public static final int ic_rupee_icon = 0x7f080b1f;

        public static final int ic_rupees_icon_large = 0x7f080b20;

        public static final int ic_rvd_30 = 0x7f080b21;

        public static final int ic_rvd_abs_eps_32 = 0x7f080b22;

        public static final int ic_rvd_ac_32 = 0x7f080b23;

        public static final int ic_rvd_advance_driver_32 = 0x7f080b24;

        public static final int ic_rvd_air_bag_32 = 0x7f080b25;

        public static final int ic_rvd_battery_32 = 0x7f080b26;

        public static final int ic_rvd_body_computer_32 = 0x7f080b27;

        public static final int ic_rvd_brake_32 = 0x7f080b28;

        public static final int ic_rvd_controller_status_bg = 0x7f080b29;

        public static final int ic_rvd_controllers_status_32 = 0x7f080b2a;

        public static final int ic_rvd_current_odometer_32 = 0x7f080b2b;

        public static final int ic_rvd_def_level_32 = 0x7f080b2c;

        public static final int ic_rvd_door_handle_32 = 0x7f080b2d;

        public static final int ic_rvd_dpf_status_32 = 0x7f080b2e;

        public static final int ic_rvd_drive_analytics_32 = 0x7f080b2f;

        public static final int ic_rvd_drive_analytics_bg = 0x7f080b30;

        public static final int ic_rvd_engine_32 = 0x7f080b31;

        public static final int ic_rvd_engine_idling_time_32 = 0x7f080b32;

        public static final int ic_rvd_error_24 = 0x7f080b33;

        public static final int ic_rvd_fuel_level_32 = 0x7f080b34;

        public static final int ic_rvd_no_of_engine_starts_32 = 0x7f080b35;

        public static final int ic_rvd_power_steering_32 = 0x7f080b36;

        public static final int ic_rvd_prognosis_32 = 0x7f080b37;

        public static final int ic_rvd_prognosis_48 = 0x7f080b38;

        public static final int ic_rvd_reg_32 = 0x7f080b39;

        public static final int ic_rvd_safety_32 = 0x7f080b3a;

        public static final int ic_rvd_smart_key_32 = 0x7f080b3b;

        public static final int ic_rvd_started_32 = 0x7f080b3c;

        public static final int ic_rvd_surround_view_32 = 0x7f080b3d;

        public static final int ic_rvd_tick_24 = 0x7f080b3e;

        public static final int ic_rvd_total_drive_time_32 = 0x7f080b3f;

        public static final int ic_rvd_total_engine_time_on_32 = 0x7f080b40;

        public static final int ic_rvd_total_time_32 = 0x7f080b41;

        public static final int ic_rvd_transmission_32 = 0x7f080b42;

        public static final int ic_rvd_transmission_gear_16 = 0x7f080b43;

        public static final int ic_rvd_vehicle_statistics_32 = 0x7f080b44;

        public static final int ic_rvd_vehicle_statistics_bg = 0x7f080b45;

        public static final int ic_save_most_visited_place = 0x7f080b46;

        public static final int ic_save_place_80 = 0x7f080b47;

        public static final int ic_save_route_80 = 0x7f080b48;

        public static final int ic_save_route_current_location = 0x7f080b49;

        public static final int ic_save_route_destination = 0x7f080b4a;

        public static final int ic_save_route_logo = 0x7f080b4b;

        public static final int ic_save_trip_route = 0x7f080b4c;

        public static final int ic_save_visited_place_added = 0x7f080b4d;

        public static final int ic_save_visited_place_normal = 0x7f080b4e;

        public static final int ic_save_visited_place_selected = 0x7f080b4f;

        public static final int ic_schedule = 0x7f080b51;

        public static final int ic_scorpio_18 = 0x7f080b52;

        public static final int ic_scorpio_at = 0x7f080b53;

        public static final int ic_search_19 = 0x7f080b55;

        public static final int ic_search_blue_19 = 0x7f080b58;

        public static final int ic_search_detail_button_16 = 0x7f080b5a;

        public static final int ic_search_history_20 = 0x7f080b5b;

        public static final int ic_search_poi_atm_44 = 0x7f080b5d;

        public static final int ic_search_poi_dealer = 0x7f080b5e;

        public static final int ic_search_poi_fuel_44 = 0x7f080b5f;

        public static final int ic_search_poi_hospital_44 = 0x7f080b60;

        public static final int ic_search_poi_hotel_44 = 0x7f080b61;

        public static final int ic_search_poi_parking_44 = 0x7f080b62;

        public static final int ic_search_poi_pharmacy_44 = 0x7f080b63;

        public static final int ic_search_poi_restroom_44 = 0x7f080b64;

        public static final int ic_search_poi_resturant_44 = 0x7f080b65;

        public static final int ic_search_tips_18 = 0x7f080b66;

        public static final int ic_seat_belt_28 = 0x7f080b67;

        public static final int ic_seatbelt = 0x7f080b68;

        public static final int ic_seatbelt_history_34 = 0x7f080b69;

        public static final int ic_second_rank = 0x7f080b6a;

        public static final int ic_selected_76_36 = 0x7f080b6b;

        public static final int ic_send_to_car = 0x7f080b6c;

        public static final int ic_send_to_car_28 = 0x7f080b6d;

        public static final int ic_send_to_car_30 = 0x7f080b6e;

        public static final int ic_service_category = 0x7f080b6f;

        public static final int ic_service_interval_kms = 0x7f080b70;

        public static final int ic_service_reminder_32 = 0x7f080b71;

        public static final int ic_service_reminder_36 = 0x7f080b72;

        public static final int ic_service_reminder_52 = 0x7f080b73;

        public static final int ic_settings = 0x7f080b74;

        public static final int ic_share_18 = 0x7f080b78;

        public static final int ic_share_28 = 0x7f080b79;

        public static final int ic_share_30 = 0x7f080b7a;

        public static final int ic_shopping_24 = 0x7f080b7b;

        public static final int ic_show_on_map_30 = 0x7f080b7c;

        public static final int ic_sight_seeing_marker = 0x7f080b7e;

        public static final int ic_slm_badge = 0x7f080b7f;

        public static final int ic_slm_featurelist_bg = 0x7f080b80;

        public static final int ic_slm_home_car_icon = 0x7f080b81;

        public static final int ic_slm_home_package_icon = 0x7f080b82;

        public static final int ic_slm_home_screen_header_bg_ptcu = 0x7f080b83;

        public static final int ic_slm_homescreen_header_bg = 0x7f080b84;

        public static final int ic_slm_homescreen_header_ev_bg = 0x7f080b85;

        public static final int ic_smart_device = 0x7f080b86;

        public static final int ic_smart_home = 0x7f080b87;

        public static final int ic_smart_home_intro = 0x7f080b88;

        public static final int ic_smartdevice_edit = 0x7f080b89;

        public static final int ic_smartlock = 0x7f080b8a;

        public static final int ic_snooze_detail_button_16 = 0x7f080b8b;

        public static final int ic_sos_62 = 0x7f080b8c;

        public static final int ic_sos_bg = 0x7f080b8d;

        public static final int ic_sos_history_32 = 0x7f080b8e;

        public static final int ic_sos_icon_48 = 0x7f080b8f;

        public static final int ic_sound_off = 0x7f080b90;

        public static final int ic_sound_on = 0x7f080b93;

        public static final int ic_source_16 = 0x7f080b96;

        public static final int ic_special_offer_back_ground = 0x7f080b97;

        public static final int ic_speed_24 = 0x7f080b98;

        public static final int ic_start_charging_remote = 0x7f080b9a;

        public static final int ic_stolen_vehicle_detail_52 = 0x7f080bd2;

        public static final int ic_stolen_vehicle_history_36 = 0x7f080bd3;

        public static final int ic_stop_charging_remote = 0x7f080bd4;

        public static final int ic_stop_engine_16 = 0x7f080bd5;

        public static final int ic_subscription_expiry_detail_52 = 0x7f080bd6;

        public static final int ic_success = 0x7f080bd7;

        public static final int ic_success_64 = 0x7f080bd8;

        public static final int ic_success_icon_green_64 = 0x7f080bd9;

        public static final int ic_sunroof_close = 0x7f080bda;

        public static final int ic_sunroof_open = 0x7f080bdb;

        public static final int ic_survey_already_14 = 0x7f080bdc;

        public static final int ic_survey_details = 0x7f080bdd;

        public static final int ic_syska = 0x7f080bde;

        public static final int ic_tag_no_tag = 0x7f080bdf;

        public static final int ic_tag_personal_tag = 0x7f080be0;

        public static final int ic_tbt_car = 0x7f080be1;

        public static final int ic_tbt_save = 0x7f080be2;

        public static final int ic_third_rank = 0x7f080bf0;

        public static final int ic_three_dot_19 = 0x7f080bf1;

        public static final int ic_three_line_18 = 0x7f080bf2;

        public static final int ic_tick = 0x7f080bf7;

        public static final int ic_tick_icon = 0x7f080bf8;

        public static final int ic_time_fence = 0x7f080bf9;

        public static final int ic_time_fence_history_32 = 0x7f080bfa;

        public static final int ic_timefence_80 = 0x7f080bfb;

        public static final int ic_timefence_detail_52 = 0x7f080bfc;

        public static final int ic_timestamp_alert_detail_16 = 0x7f080bfd;

        public static final int ic_tips_healthy_battery = 0x7f080bfe;

        public static final int ic_tips_title_fav_18 = 0x7f080bff;

        public static final int ic_todo = 0x7f080c00;

        public static final int ic_todo_date_18 = 0x7f080c01;

        public static final int ic_todo_location_based = 0x7f080c02;

        public static final int ic_todo_location_based_selected = 0x7f080c03;

        public static final int ic_todo_location_based_selected_new = 0x7f080c04;

        public static final int ic_todo_location_based_unselected_40 = 0x7f080c05;

        public static final int ic_todo_time_based = 0x7f080c06;

        public static final int ic_todo_time_based_selected_40 = 0x7f080c07;

        public static final int ic_todo_time_based_unselected = 0x7f080c08;

        public static final int ic_toggle_invisible_18 = 0x7f080c09;

        public static final int ic_toggle_visible_18 = 0x7f080c0a;

        public static final int ic_toll_add_account_info_40 = 0x7f080c0b;

        public static final int ic_toll_category = 0x7f080c0c;

        public static final int ic_toll_details_52 = 0x7f080c0d;

        public static final int ic_toll_event_36 = 0x7f080c0e;

        public static final int ic_toll_history_32 = 0x7f080c0f;

        public static final int ic_toll_payment_success = 0x7f080c10;

        public static final int ic_toll_recharge = 0x7f080c11;

        public static final int ic_top_speed_24 = 0x7f080c12;

        public static final int ic_top_speed_30 = 0x7f080c13;

        public static final int ic_top_speed_48 = 0x7f080c14;

        public static final int ic_tot_charge_time = 0x7f080c15;

        public static final int ic_tour_label_background = 0x7f080c19;

        public static final int ic_tour_outing = 0x7f080c1a;

        public static final int ic_track_my_car_detail_button_18 = 0x7f080c1b;

        public static final int ic_track_my_car_history_20 = 0x7f080c1c;

        public static final int ic_transection_success = 0x7f080c1f;

        public static final int ic_travel = 0x7f080c20;

        public static final int ic_travel_time_24 = 0x7f080c21;

        public static final int ic_travelogue_info = 0x7f080c22;

        public static final int ic_travelogue_retry = 0x7f080c23;

        public static final int ic_travelogue_start = 0x7f080c24;

        public static final int ic_travelogue_video_36 = 0x7f080c25;

        public static final int ic_trees_planted = 0x7f080c26;

        public static final int ic_trip_history_30 = 0x7f080c27;

        public static final int ic_trip_white_22_16 = 0x7f080c28;

        public static final int ic_turn_off_history = 0x7f080c30;

        public static final int ic_tyre_pressure_history_32 = 0x7f080c3e;

        public static final int ic_tyre_pressure_pop_up = 0x7f080c3f;

        public static final int ic_uncheck = 0x7f080c40;

        public static final int ic_unchecked_24 = 0x7f080c41;

        public static final int ic_unselected_76_36 = 0x7f080c42;

        public static final int ic_unselected_circle_12 = 0x7f080c43;

        public static final int ic_user_profile_120 = 0x7f080c45;

        public static final int ic_valet_mode_detail_52 = 0x7f080c46;

        public static final int ic_valet_mode_history_32 = 0x7f080c47;

        public static final int ic_veh_range = 0x7f080c48;

        public static final int ic_vehicle_start_detail_52 = 0x7f080c49;

        public static final int ic_vehicle_start_history_32 = 0x7f080c4a;

        public static final int ic_vehicle_stop_detail_52 = 0x7f080c4b;

        public static final int ic_vehicle_stop_history_32 = 0x7f080c4c;

        public static final int ic_view_geofence_18 = 0x7f080c4e;

        public static final int ic_view_vm_reset_logs = 0x7f080c51;

        public static final int ic_vm_reset_pin_log_icon = 0x7f080c52;

        public static final int ic_vur_alert_at1 = 0x7f080c53;

        public static final int ic_vur_alert_icon = 0x7f080c54;

        public static final int ic_vur_alert_mt1 = 0x7f080c55;

        public static final int ic_vur_distance1 = 0x7f080c56;

        public static final int ic_vur_distance_icon = 0x7f080c57;

        public static final int ic_vur_eco1 = 0x7f080c58;

        public static final int ic_vur_eco_icon = 0x7f080c59;

        public static final int ic_vur_fuel1 = 0x7f080c5a;

        public static final int ic_vur_fuel_icon = 0x7f080c5b;

        public static final int ic_vur_gear1 = 0x7f080c5c;

        public static final int ic_vur_gear_icon = 0x7f080c5d;

        public static final int ic_vur_send_email = 0x7f080c5e;

        public static final int ic_vur_speed1 = 0x7f080c5f;

        public static final int ic_vur_speed_icon = 0x7f080c60;

        public static final int ic_watsapp_36 = 0x7f080c63;

        public static final int ic_way_point_location = 0x7f080c64;

        public static final int ic_waypoint_marker = 0x7f080c65;

        public static final int ic_weather_alert_pop_up_close = 0x7f080c66;

        public static final int ic_weather_alert_rain = 0x7f080c67;

    }

}
