package com.evtetro.sdk.maps.auto;

public final class R {
  public static final class color {
    public static final int app_blue=0x7f060035;
    public static final int black60=0x7f06004a;
    public static final int nav_notification_background_color=0x7f06050a;
    public static final int translucent_base_color=0x7f0605bb;
  }
  public static final class drawable {
    public static final int durga=0x7f08042e;
    public static final int ic_current_location_bearing_marker=0x7f08083a;
    public static final int ic_current_location_foreground_marker=0x7f08083b;
    public static final int ic_current_location_stale_marker=0x7f08083c;
    public static final int ic_navigation_car=0x7f080a17;
    public static final int ic_navigation_inaccurate_marker=0x7f080a19;
    public static final int ic_pin_destination_end=0x7f080a88;
    public static final int ic_pin_point_1=0x7f080a89;
    public static final int ic_pin_point_2=0x7f080a8a;
    public static final int ic_pin_point_3=0x7f080a8b;
    public static final int ic_pin_point_4=0x7f080a8c;
    public static final int ic_pin_point_5=0x7f080a8d;
    public static final int ic_pin_point_6=0x7f080a8e;
    public static final int ic_roundabout_ccw=0x7f080b0c;
    public static final int ic_roundabout_cw=0x7f080b0d;
    public static final int ic_search_black36dp=0x7f080b56;
    public static final int ic_settings=0x7f080b74;
    public static final int ic_turn_destination=0x7f080c29;
    public static final int ic_turn_fork_left=0x7f080c2a;
    public static final int ic_turn_fork_right=0x7f080c2b;
    public static final int ic_turn_merge_symmetrical=0x7f080c2c;
    public static final int ic_turn_name_change=0x7f080c2d;
    public static final int ic_turn_normal_left=0x7f080c2e;
    public static final int ic_turn_normal_right=0x7f080c2f;
    public static final int ic_turn_sharp_left=0x7f080c31;
    public static final int ic_turn_sharp_right=0x7f080c32;
    public static final int ic_turn_slight_left=0x7f080c33;
    public static final int ic_turn_slight_right=0x7f080c34;
    public static final int ic_turn_u_turn_left=0x7f080c35;
    public static final int ic_turn_u_turn_right=0x7f080c36;
    public static final int lanes=0x7f080cc1;
    public static final int user_puck_icon=0x7f08111e;
    public static final int user_puck_icon_demo=0x7f08111f;
  }
  public static final class id {
    public static final int txt=0x7f0b198d;
  }
  public static final class layout {
    public static final int layout_route_destination_marker=0x7f0e02eb;
  }
}
