package com.melririx.titlebar;

public final class R {
  private R() {}

  public static final class attr {
    public static final int tb_centerText = 2130970085;

    public static final int tb_centerTextColor = 2130970086;

    public static final int tb_centerTextDrawable = 2130970087;

    public static final int tb_centerTextSize = 2130970088;

    public static final int tb_has_bottom_line = 2130970089;

    public static final int tb_leftText = 2130970090;

    public static final int tb_leftTextColor = 2130970091;

    public static final int tb_leftTextDrawable = 2130970092;

    public static final int tb_leftTextSize = 2130970093;

    public static final int tb_left_drawable_padding = 2130970094;

    public static final int tb_rightText = 2130970095;

    public static final int tb_rightTextColor = 2130970096;

    public static final int tb_rightTextDrawable = 2130970097;

    public static final int tb_rightTextSize = 2130970098;

    public static final int tb_right_drawable_padding = 2130970099;

    private attr() {}
  }

  public static final class id {
    public static final int bottom_line = 2131362086;

    public static final int center_tv = 2131362174;

    public static final int left_tv = 2131363125;

    public static final int right_tv = 2131363696;

    public static final int tv_red_dot = 2131364688;

    private id() {}
  }

  public static final class layout {
    public static final int layout_title_bar = 2131559021;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2131951729;

    private string() {}
  }

  public static final class style {
    public static final int TitleBar_Base = 2132017825;

    private style() {}
  }

  public static final class styleable {
    public static final int TitleBar_dkLeftIcon = 0;

    public static final int TitleBar_dkLeftText = 1;

    public static final int TitleBar_dkRightIcon = 2;

    public static final int TitleBar_dkRightSubIcon = 3;

    public static final int TitleBar_dkRightText = 4;

    public static final int TitleBar_dkTitle = 5;

    public static final int TitleBar_dkTitleBackground = 6;

    public static final int TitleBar_dkTitleColor = 7;

    public static final int TitleBar_tb_centerText = 8;

    public static final int TitleBar_tb_centerTextColor = 9;

    public static final int TitleBar_tb_centerTextDrawable = 10;

    public static final int TitleBar_tb_centerTextSize = 11;

    public static final int TitleBar_tb_has_bottom_line = 12;

    public static final int TitleBar_tb_leftText = 13;

    public static final int TitleBar_tb_leftTextColor = 14;

    public static final int TitleBar_tb_leftTextDrawable = 15;

    public static final int TitleBar_tb_leftTextSize = 16;

    public static final int TitleBar_tb_left_drawable_padding = 17;

    public static final int TitleBar_tb_rightText = 18;

    public static final int TitleBar_tb_rightTextColor = 19;

    public static final int TitleBar_tb_rightTextDrawable = 20;

    public static final int TitleBar_tb_rightTextSize = 21;

    public static final int TitleBar_tb_right_drawable_padding = 22;

    public static final int[] TitleBar = { 2130968966, 2130968967, 2130968972, 2130968973, 2130968974, 2130968976, 2130968977, 2130968978, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099 };

    private styleable() {}
  }
}
