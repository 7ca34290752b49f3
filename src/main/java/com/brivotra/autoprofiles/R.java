package com.brivotra.autoprofiles;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int background = 0x7f05001d;
        public static int colorPrimary = 0x7f050030;
        public static int colorPrimaryDark = 0x7f050031;
        public static int colorAccent = 0x7f05002f;
        public static int text_primary = 0x7f0502ec;
        public static int text_secondary = 0x7f0502ed;
        public static int warning = 0x7f0502f0;
        public static int error = 0x7f05005d;
        public static int black = 0x7f050022;
        public static int white = 0x7f0502f1;
        public static int ic_launcher_background = 0x7f050064;
        public static int divider = 0x7f05005c;
        public static int success = 0x7f0502e5;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_service_notification = 0x7f070094;
        public static int button_primary_bg = 0x7f070081;
        public static int edittext_border = 0x7f070087;
    }

    public static final class id {
        private id() {}

        public static int app_bar_container = 0x7f080050;
        public static int fab = 0x7f0800cf;
        public static int recycler_view = 0x7f08018a;

        public static int profile_name = 0x7f08017e;
        public static int profile_description = 0x7f08017d;
        public static int profile_switch = 0x7f08017f;

        public static int rule_name = 0x7f080195;
        public static int rule_profile = 0x7f080196;
        public static int rule_trigger_info = 0x7f080198;
        public static int rule_switch = 0x7f080197;

        public static int empty_state = 0x7f0800c5;
        public static int master_switch = 0x7f08010d;

        public static int rg_event_type = 0x7f08018d;
        public static int rb_once = 0x7f080186;
        public static int rb_recurring = 0x7f080187;

        public static int section_once = 0x7f0801ad;
        public static int btn_once_start_date = 0x7f08006c;
        public static int btn_once_start_time = 0x7f08006d;
        public static int btn_once_end_date = 0x7f08006a;
        public static int btn_once_end_time = 0x7f08006b;

        public static int section_recur = 0x7f0801ae;
        public static int spinner_freq = 0x7f0801c3;
        public static int tv_interval_unit = 0x7f08020a;
        public static int et_interval = 0x7f0800cb;
        public static int chk_mon = 0x7f080081;
        public static int chk_tue = 0x7f080085;
        public static int chk_wed = 0x7f080086;
        public static int chk_thu = 0x7f080084;
        public static int chk_fri = 0x7f080080;
        public static int chk_sat = 0x7f080082;
        public static int chk_sun = 0x7f080083;
        public static int tv_freq_info = 0x7f080209;

        public static int tv_cells = 0x7f080207;
        public static int tv_cells_header = 0x7f080208;
        public static int btn_anchor_date = 0x7f080063;
        public static int btn_start_time = 0x7f08006f;
        public static int btn_end_time = 0x7f080069;
        public static int rg_term = 0x7f08018e;
        public static int rb_forever = 0x7f080185;
        public static int rb_count = 0x7f080184;
        public static int rb_until = 0x7f080188;
        public static int et_count = 0x7f0800ca;
        public static int btn_until_date = 0x7f080070;

        public static int days_container = 0x7f0800a0;

        public static int tv_scan_title = 0x7f08020c;
        public static int tv_scan_status = 0x7f08020b;

        public static int btn_complete = 0x7f080064;
        public static int btn_edit_rule = 0x7f080068;
        public static int btn_delete_rule = 0x7f080066;
        public static int btn_save_rule = 0x7f08006e;
        public static int btn_edit_profile = 0x7f080067;
        public static int btn_delete_profile = 0x7f080065;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f0b001d;
        public static int activity_location_scan = 0x7f0b001c;
        public static int activity_schedule = 0x7f0b001e;
        public static int item_profile = 0x7f0b002f;
        public static int item_rule = 0x7f0b0030;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0002;
        public static int ic_launcher_foreground = 0x7f0d0001;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f0f0021;
        public static int app_enabled = 0x7f0f0020;
        public static int app_disabled = 0x7f0f001f;
        public static int enable = 0x7f0f003d;
        public static int disable = 0x7f0f0038;
        public static int save = 0x7f0f00c1;
        public static int cancel = 0x7f0f002b;
        public static int profiles_tab = 0x7f0f00bd;
        public static int rules_tab = 0x7f0f00bf;
        public static int select_profile = 0x7f0f00c7;
        public static int select_calendar = 0x7f0f00c6;
        public static int calendar_event = 0x7f0f002a;
        public static int cell_tower_list = 0x7f0f002c;
        public static int event_name = 0x7f0f0045;
        public static int tower_name = 0x7f0f00d4;
        public static int enable_notifications = 0x7f0f003e;
        public static int disable_battery_optimization = 0x7f0f0039;
        public static int add_cell_tower = 0x7f0f001b;
        public static int friday = 0x7f0f0049;
        public static int monday = 0x7f0f0073;
        public static int saturday = 0x7f0f00c0;
        public static int sunday = 0x7f0f00d0;
        public static int thursday = 0x7f0f00d1;
        public static int time_label = 0x7f0f00d2;
        public static int trigger_type = 0x7f0f00d9;
        public static int trigger_cell_tower = 0x7f0f00d6;
        public static int trigger_calendar = 0x7f0f00d5;
        public static int trigger_recurring = 0x7f0f00d7;
        public static int trigger_time = 0x7f0f00d8;
        public static int tuesday = 0x7f0f00da;
        public static int wednesday = 0x7f0f00dc;
        public static int vibrate_on_change = 0x7f0f00db;
        public static int welcome_text = 0x7f0f00dd;
        public static int current_tower = 0x7f0f0033;
        public static int tower_id = 0x7f0f00d3;
        public static int success_rule_created = 0x7f0f00ce;
        public static int success_rule_updated = 0x7f0f00cf;
        public static int success_profile_created = 0x7f0f00cc;
        public static int success_profile_updated = 0x7f0f00cd;
        public static int profile_activation_failed = 0x7f0f00ba;
        public static int profile_activated = 0x7f0f00b9;
        public static int no_profiles = 0x7f0f00b2;
        public static int no_rules = 0x7f0f00b3;
        public static int profile_description = 0x7f0f00bb;
        public static int profile_name = 0x7f0f00bc;
        public static int rule_name = 0x7f0f00be;
        public static int error_profile_name_empty = 0x7f0f0044;
        public static int error_lineage_not_available = 0x7f0f0042;
        public static int error_no_trigger = 0x7f0f0043;
        public static int days_of_week = 0x7f0f0034;
        public static int add_rule = 0x7f0f001d;
        public static int add_profile = 0x7f0f001c;
        public static int delete = 0x7f0f0035;
        public static int enabled = 0x7f0f003f;
        public static int disabled = 0x7f0f003a;
        public static int battery_optimization_warning = 0x7f0f0023;
        public static int channel_description = 0x7f0f002d;
        public static int channel_name = 0x7f0f002e;
        public static int settings_tab = 0x7f0f00c8;
        public static int edit_rule = 0x7f0f003c;
        public static int edit_profile = 0x7f0f003b;
        public static int delete_rule = 0x7f0f0037;
        public static int delete_profile = 0x7f0f0036;
    }

    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f10000b;
        public static int CardViewTheme = 0x7f100123;
        public static int PrimaryButton = 0x7f100147;
        public static int MasterSwitchTheme = 0x7f100124;
        public static int SwitchTheme = 0x7f100197;
    }
}
