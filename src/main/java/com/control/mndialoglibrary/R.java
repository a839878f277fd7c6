package com.control.mndialoglibrary;

public final class R {
    private R() {}

    public static final class anim {
        public static final int cycle = 2130772007;
        public static final int dialog_enter = 2130772012;
        public static final int dialog_exit = 2130772013;
        public static final int dialog_scale_enter = 2130772014;
        public static final int dialog_scale_exit = 2130772015;

        private anim() {}
    }

    public static final class attr {
        public static final int DialogSpotColor = 2130968576;
        public static final int DialogSpotCount = 2130968577;
        public static final int DialogTitleAppearance = 2130968578;
        public static final int DialogTitleText = 2130968579;
        public static final int animTime = 2130968628;
        public static final int antiAlias = 2130968634;
        public static final int arcColor1 = 2130968637;
        public static final int arcColor2 = 2130968638;
        public static final int arcColor3 = 2130968639;
        public static final int arcColors = 2130968640;
        public static final int arcWidth = 2130968642;
        public static final int badgeBackgroundColor = 2130968667;
        public static final int bgArcColor = 2130968690;
        public static final int bgArcWidth = 2130968691;
        public static final int bgCircleColor = 2130968692;
        public static final int circleColor = 2130968790;
        public static final int circleWidth = 2130968792;
        public static final int darkWaveAnimTime = 2130968930;
        public static final int darkWaveColor = 2130968931;
        public static final int dialColor = 2130968944;
        public static final int dialIntervalDegree = 2130968945;
        public static final int dialWidth = 2130968946;
        public static final int drawIcon = 2130968962;
        public static final int drawRoundAngle = 2130968964;
        public static final int hint = 2130969112;
        public static final int hintColor = 2130969114;
        public static final int hintSize = 2130969116;
        public static final int icon = 2130969124;
        public static final int lightWaveAnimTime = 2130969378;
        public static final int lightWaveColor = 2130969379;
        public static final int lightWaveDirect = 2130969380;
        public static final int lockWave = 2130969400;
        public static final int maxValue = 2130969464;
        public static final int mn_background_progressbar_color = 2130969477;
        public static final int mn_background_progressbar_width = 2130969478;
        public static final int mn_barColor = 2130969479;
        public static final int mn_barSpinCycleTime = 2130969480;
        public static final int mn_barWidth = 2130969481;
        public static final int mn_circleRadius = 2130969482;
        public static final int mn_fillRadius = 2130969483;
        public static final int mn_linearProgress = 2130969484;
        public static final int mn_progress = 2130969485;
        public static final int mn_progressIndeterminate = 2130969486;
        public static final int mn_progressbar_color = 2130969487;
        public static final int mn_progressbar_width = 2130969488;
        public static final int mn_rimColor = 2130969489;
        public static final int mn_rimWidth = 2130969490;
        public static final int mn_spinSpeed = 2130969491;
        public static final int npv_AlternativeHint = 2130969554;
        public static final int npv_AlternativeTextArrayWithMeasureHint = 2130969555;
        public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130969556;
        public static final int npv_DividerColor = 2130969557;
        public static final int npv_DividerHeight = 2130969558;
        public static final int npv_DividerMarginLeft = 2130969559;
        public static final int npv_DividerMarginRight = 2130969560;
        public static final int npv_EmptyItemHint = 2130969561;
        public static final int npv_HintText = 2130969562;
        public static final int npv_ItemPaddingHorizontal = 2130969563;
        public static final int npv_ItemPaddingVertical = 2130969564;
        public static final int npv_MarginEndOfHint = 2130969565;
        public static final int npv_MarginStartOfHint = 2130969566;
        public static final int npv_MaxValue = 2130969567;
        public static final int npv_MinValue = 2130969568;
        public static final int npv_RespondChangeInMainThread = 2130969569;
        public static final int npv_RespondChangeOnDetached = 2130969570;
        public static final int npv_ShowCount = 2130969571;
        public static final int npv_ShowDivider = 2130969572;
        public static final int npv_TextArray = 2130969573;
        public static final int npv_TextColorHint = 2130969574;
        public static final int npv_TextColorNormal = 2130969575;
        public static final int npv_TextColorSelected = 2130969576;
        public static final int npv_TextEllipsize = 2130969577;
        public static final int npv_TextSizeHint = 2130969578;
        public static final int npv_TextSizeNormal = 2130969579;
        public static final int npv_TextSizeSelected = 2130969580;
        public static final int npv_WrapSelectorWheel = 2130969581;
        public static final int paddingTexwithIcon = 2130969599;
        public static final int precision = 2130969659;
        public static final int rcBackgroundColor = 2130969686;
        public static final int rcBackgroundPadding = 2130969687;
        public static final int rcMax = 2130969688;
        public static final int rcProgress = 2130969689;
        public static final int rcProgressColor = 2130969690;
        public static final int rcRadius = 2130969691;
        public static final int rcReverse = 2130969692;
        public static final int rcSecondaryProgress = 2130969693;
        public static final int rcSecondaryProgressColor = 2130969694;
        public static final int showLightWave = 2130969771;
        public static final int startAngle = 2130969805;
        public static final int sweepAngle = 2130969842;
        public static final int tabIconNormal = 2130969852;
        public static final int tabIconSelected = 2130969853;
        public static final int tabText = 2130969877;
        public static final int tabTextSize = 2130969880;
        public static final int textColorNormal = 2130969930;
        public static final int textColorSelected = 2130969932;
        public static final int textOffsetPercentInRadius = 2130969944;
        public static final int unit = 2130970044;
        public static final int unitColor = 2130970045;
        public static final int unitSize = 2130970046;
        public static final int value = 2130970051;
        public static final int valueColor = 2130970052;
        public static final int valueSize = 2130970053;
        public static final int visibilityValue = 2130970063;
        public static final int waveHeight = 2130970067;
        public static final int waveNum = 2130970068;

        private attr() {}
    }

    public static final class color {
        public static final int colorDialogProgressBarColor = 2131099711;
        public static final int colorDialogProgressRimColor = 2131099712;
        public static final int colorDialogTest = 2131099713;
        public static final int colorDialogTest2 = 2131099714;
        public static final int colorDialogTextColor = 2131099715;
        public static final int colorDialogViewBg = 2131099716;
        public static final int colorDialogViewBg2 = 2131099717;
        public static final int colorDialogWindowBg = 2131099718;
        public static final int homebg = 2131099803;
        public static final int mn_colorDialogImageTintColor = 2131100307;
        public static final int mn_colorDialogProgressBarBgColor = 2131100308;
        public static final int mn_colorDialogProgressBarColor = 2131100309;
        public static final int mn_colorDialogProgressBarProgressColor = 2131100310;
        public static final int mn_colorDialogProgressBarSecondProgressColor = 2131100311;
        public static final int mn_colorDialogTextColor = 2131100312;
        public static final int mn_colorDialogTrans = 2131100313;
        public static final int mn_colorDialogViewBg = 2131100314;
        public static final int mn_colorDialogWindowBg = 2131100315;
        public static final int round_corner_progress_bar_background_default = 2131100442;
        public static final int round_corner_progress_bar_progress_default = 2131100443;
        public static final int round_corner_progress_bar_secondary_progress_default = 2131100444;
        public static final int spots_dialog_color = 2131100451;
        public static final int white = 2131100589;

        private color() {}
    }

    public static final class dimen {
        public static final int large = 2131165684;
        public static final int medium = 2131166018;
        public static final int normal = 2131166214;
        public static final int progress_margin = 2131166231;
        public static final int progress_width = 2131166232;
        public static final int small = 2131166233;
        public static final int spot_size = 2131166235;
        public static final int title_margin = 2131166251;
        public static final int xlarge = 2131166288;
        public static final int xxlarge = 2131166289;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ad = 2131230840;
        public static final int delete = 2131230985;
        public static final int mn_dialog_view_bg = 2131231409;
        public static final int mn_icon_dialog_ok = 2131231410;
        public static final int progress_icon = 2131231546;
        public static final int sample_footer_loading = 2131231570;
        public static final int sample_footer_loading_progress = 2131231571;
        public static final int spot = 2131231579;

        private drawable() {}
    }

    public static final class id {
        public static final int L2R = 2131296265;
        public static final int R2L = 2131296268;
        public static final int circularProgressBar = 2131296477;
        public static final int dialog_view_bg = 2131296548;
        public static final int dialog_view_bg_toast = 2131296549;
        public static final int dialog_window_background = 2131296550;
        public static final int horizontalProgressBar = 2131296688;
        public static final int imageStatus = 2131296725;
        public static final int img_close = 2131296742;
        public static final int iv_close = 2131296838;
        public static final int ivStartShow = 2131296816;
        public static final int layout_background = 2131297593;
        public static final int layout_progress = 2131297595;
        public static final int layout_progress_holder = 2131297596;
        public static final int layout_secondary_progress = 2131297599;
        public static final int loading_progress = 2131297726;
        public static final int loading_text = 2131297727;
        public static final int loading_view = 2131297728;
        public static final int progress_spots_dialog = 2131297900;
        public static final int progress_wheel = 2131297902;
        public static final int toastBackgroundView = 2131298310;
        public static final int tvShow = 2131298362;
        public static final int tvShowToast = 2131298363;
        public static final int tv_show = 2131298733;
        public static final int tv_spots_dialog_title = 2131298776;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_test = 2131492947;
        public static final int footer_item_default_loading = 2131492950;
        public static final int landing_load_dialog = 2131493242;
        public static final int layout_round_corner_progress_bar = 2131493244;
        public static final int mn_progress_bar_dialog_layout = 2131493279;
        public static final int mn_progress_bar_dialog_layout1 = 2131493280;
        public static final int mn_progress_dialog_layout = 2131493281;
        public static final int mn_status_dialog_layout = 2131493282;
        public static final int mn_toast_layout = 2131493283;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131886155;
        public static final int loading = 2131886716;

        private string() {}
    }

    public static final class style {
        public static final int MNCustomDialog = 2131951923;
        public static final int SpotsDialogDefault = 2131952043;
        public static final int animate_dialog = 2131952769;
        public static final int animate_dialog_custom = 2131952770;

        private style() {}
    }

    public static final class styleable {
        public static final int AlphaTabView_badgeBackgroundColor = 0;
        public static final int AlphaTabView_paddingTexwithIcon = 1;
        public static final int AlphaTabView_tabIconNormal = 2;
        public static final int AlphaTabView_tabIconSelected = 3;
        public static final int AlphaTabView_tabText = 4;
        public static final int AlphaTabView_tabTextSize = 5;
        public static final int AlphaTabView_textColorNormal = 6;
        public static final int AlphaTabView_textColorSelected = 7;
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColors = 2;
        public static final int CircleProgressBar_arcWidth = 3;
        public static final int CircleProgressBar_bgArcColor = 4;
        public static final int CircleProgressBar_bgArcWidth = 5;
        public static final int CircleProgressBar_drawIcon = 6;
        public static final int CircleProgressBar_drawRoundAngle = 7;
        public static final int CircleProgressBar_hint = 8;
        public static final int CircleProgressBar_hintColor = 9;
        public static final int CircleProgressBar_hintSize = 10;
        public static final int CircleProgressBar_icon = 11;
        public static final int CircleProgressBar_maxValue = 12;
        public static final int CircleProgressBar_precision = 13;
        public static final int CircleProgressBar_startAngle = 14;
        public static final int CircleProgressBar_sweepAngle = 15;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 16;
        public static final int CircleProgressBar_unit = 17;
        public static final int CircleProgressBar_unitColor = 18;
        public static final int CircleProgressBar_unitSize = 19;
        public static final int CircleProgressBar_value = 20;
        public static final int CircleProgressBar_valueColor = 21;
        public static final int CircleProgressBar_valueSize = 22;
        public static final int CircleProgressBar_visibilityValue = 23;
        public static final int[] AlphaTabView;
        public static final int[] CircleProgressBar;
        public static final int[] DialProgress;
        public static final int DialProgress_animTime = 0;
        public static final int DialProgress_antiAlias = 1;
        public static final int DialProgress_arcColors = 2;
        public static final int DialProgress_arcWidth = 3;
        public static final int DialProgress_bgArcColor = 4;
        public static final int DialProgress_dialColor = 5;
        public static final int DialProgress_dialIntervalDegree = 6;
        public static final int DialProgress_dialWidth = 7;
        public static final int DialProgress_hint = 8;
        public static final int DialProgress_hintColor = 9;
        public static final int DialProgress_hintSize = 10;
        public static final int DialProgress_maxValue = 11;
        public static final int DialProgress_precision = 12;
        public static final int DialProgress_startAngle = 13;
        public static final int DialProgress_sweepAngle = 14;
        public static final int DialProgress_textOffsetPercentInRadius = 15;
        public static final int DialProgress_unit = 16;
        public static final int DialProgress_unitColor = 17;
        public static final int DialProgress_unitSize = 18;
        public static final int DialProgress_value = 19;
        public static final int DialProgress_valueColor = 20;
        public static final int DialProgress_valueSize = 21;
        public static final int[] Dialog;
        public static final int Dialog_DialogSpotColor = 0;
        public static final int Dialog_DialogSpotCount = 1;
        public static final int Dialog_DialogTitleAppearance = 2;
        public static final int Dialog_DialogTitleText = 3;
        public static final int[] MNCircularProgressBar;
        public static final int MNCircularProgressBar_mn_background_progressbar_color = 0;
        public static final int MNCircularProgressBar_mn_background_progressbar_width = 1;
        public static final int MNCircularProgressBar_mn_progress = 2;
        public static final int MNCircularProgressBar_mn_progressbar_color = 3;
        public static final int MNCircularProgressBar_mn_progressbar_width = 4;
        public static final int[] MNProgressWheel;
        public static final int MNProgressWheel_mn_barColor = 0;
        public static final int MNProgressWheel_mn_barSpinCycleTime = 1;
        public static final int MNProgressWheel_mn_barWidth = 2;
        public static final int MNProgressWheel_mn_circleRadius = 3;
        public static final int MNProgressWheel_mn_fillRadius = 4;
        public static final int MNProgressWheel_mn_linearProgress = 5;
        public static final int MNProgressWheel_mn_progressIndeterminate = 6;
        public static final int MNProgressWheel_mn_rimColor = 7;
        public static final int MNProgressWheel_mn_rimWidth = 8;
        public static final int MNProgressWheel_mn_spinSpeed = 9;
        public static final int[] NumberPickerView;
        public static final int NumberPickerView_npv_AlternativeHint = 0;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;
        public static final int NumberPickerView_npv_DividerColor = 3;
        public static final int NumberPickerView_npv_DividerHeight = 4;
        public static final int NumberPickerView_npv_DividerMarginLeft = 5;
        public static final int NumberPickerView_npv_DividerMarginRight = 6;
        public static final int NumberPickerView_npv_EmptyItemHint = 7;
        public static final int NumberPickerView_npv_HintText = 8;
        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 9;
        public static final int NumberPickerView_npv_ItemPaddingVertical = 10;
        public static final int NumberPickerView_npv_MarginEndOfHint = 11;
        public static final int NumberPickerView_npv_MarginStartOfHint = 12;
        public static final int NumberPickerView_npv_MaxValue = 13;
        public static final int NumberPickerView_npv_MinValue = 14;
        public static final int NumberPickerView_npv_RespondChangeInMainThread = 15;
        public static final int NumberPickerView_npv_RespondChangeOnDetached = 16;
        public static final int NumberPickerView_npv_ShowCount = 17;
        public static final int NumberPickerView_npv_ShowDivider = 18;
        public static final int NumberPickerView_npv_TextArray = 19;
        public static final int NumberPickerView_npv_TextColorHint = 20;
        public static final int NumberPickerView_npv_TextColorNormal = 21;
        public static final int NumberPickerView_npv_TextColorSelected = 22;
        public static final int NumberPickerView_npv_TextEllipsize = 23;
        public static final int NumberPickerView_npv_TextSizeHint = 24;
        public static final int NumberPickerView_npv_TextSizeNormal = 25;
        public static final int NumberPickerView_npv_TextSizeSelected = 26;
        public static final int NumberPickerView_npv_WrapSelectorWheel = 27;
        public static final int[] RoundCornerProgress;
        public static final int RoundCornerProgress_rcBackgroundColor = 0;
        public static final int RoundCornerProgress_rcBackgroundPadding = 1;
        public static final int RoundCornerProgress_rcMax = 2;
        public static final int RoundCornerProgress_rcProgress = 3;
        public static final int RoundCornerProgress_rcProgressColor = 4;
        public static final int RoundCornerProgress_rcRadius = 5;
        public static final int RoundCornerProgress_rcReverse = 6;
        public static final int RoundCornerProgress_rcSecondaryProgress = 7;
        public static final int RoundCornerProgress_rcSecondaryProgressColor = 8;
        public static final int[] WaveProgress;
        public static final int WaveProgress_antiAlias = 0;
        public static final int WaveProgress_bgCircleColor = 1;
        public static final int WaveProgress_circleColor = 2;
        public static final int WaveProgress_circleWidth = 3;
        public static final int WaveProgress_darkWaveAnimTime = 4;
        public static final int WaveProgress_darkWaveColor = 5;
        public static final int WaveProgress_hint = 6;
        public static final int WaveProgress_hintColor = 7;
        public static final int WaveProgress_hintSize = 8;
        public static final int WaveProgress_lightWaveAnimTime = 9;
        public static final int WaveProgress_lightWaveColor = 10;
        public static final int WaveProgress_lightWaveDirect = 11;
        public static final int WaveProgress_lockWave = 12;
        public static final int WaveProgress_maxValue = 13;
        public static final int WaveProgress_showLightWave = 14;
        public static final int WaveProgress_value = 15;
        public static final int WaveProgress_valueColor = 16;
        public static final int WaveProgress_valueSize = 17;
        public static final int WaveProgress_waveHeight = 18;
        public static final int WaveProgress_waveNum = 19;

        static {
            AlphaTabView = new int[]{2130968667, 2130969599, 2130969852, 2130969853, 2130969877, 2130969880, 2130969930,
                    2130969932};
            CircleProgressBar = new int[]{2130968628, 2130968634, 2130968640, 2130968642, 2130968690, 2130968691,
                    2130968962, 2130968964, 2130969112, 2130969114, 2130969116, 2130969124, 2130969464, 2130969659,
                    2130969805, 2130969842, 2130969944, 2130970044, 2130970045, 2130970046, 2130970051, 2130970052,
                    2130970053, 2130970063};
            DialProgress = new int[]{2130968628, 2130968634, 2130968640, 2130968642, 2130968690, 2130968944, 2130968945,
                    2130968946, 2130969112, 2130969114, 2130969116, 2130969464, 2130969659, 2130969805, 2130969842,
                    2130969944, 2130970044, 2130970045, 2130970046, 2130970051, 2130970052, 2130970053};
            Dialog = new int[]{2130968576, 2130968577, 2130968578, 2130968579};
            MNCircularProgressBar = new int[]{2130969477, 2130969478, 2130969485, 2130969487, 2130969488};
            MNProgressWheel = new int[]{2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484,
                    2130969486, 2130969489, 2130969490, 2130969491};
            NumberPickerView = new int[]{2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559,
                    2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567,
                    2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575,
                    2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581};
            RoundCornerProgress = new int[]{2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691,
                    2130969692, 2130969693, 2130969694};
            WaveProgress = new int[]{2130968634, 2130968692, 2130968790, 2130968792, 2130968930, 2130968931, 2130969112,
                    2130969114, 2130969116, 2130969378, 2130969379, 2130969380, 2130969400, 2130969464, 2130969771,
                    2130970051, 2130970052, 2130970053, 2130970067, 2130970068};
        }

        private styleable() {}
    }
}
