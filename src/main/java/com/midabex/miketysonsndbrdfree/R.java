package com.midabex.miketysonsndbrdfree;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int main_title_color=0x7f070000;
    }
    public static final class drawable {
        public static final int activity_title_bar4=0x7f020000;
        public static final int btn_default=0x7f020001;
        public static final int btn_focus_bg=0x7f020002;
        public static final int btn_press_bg=0x7f020003;
        public static final int btn_star_big_off=0x7f020004;
        public static final int btn_star_big_on=0x7f020005;
        public static final int context_menu_alarm=0x7f020006;
        public static final int context_menu_cancel=0x7f020007;
        public static final int context_menu_delete=0x7f020008;
        public static final int context_menu_favorites=0x7f020009;
        public static final int context_menu_notifications=0x7f02000a;
        public static final int context_menu_ringtone=0x7f02000b;
        public static final int extra_soundboard_1=0x7f02000c;
        public static final int extra_soundboard_2=0x7f02000d;
        public static final int ic_btn_search=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int ic_menu_block=0x7f020010;
        public static final int ic_menu_call=0x7f020011;
        public static final int ic_menu_delete=0x7f020012;
        public static final int ic_menu_edit=0x7f020013;
        public static final int ic_menu_help=0x7f020014;
        public static final int ic_menu_home=0x7f020015;
        public static final int ic_menu_info_details=0x7f020016;
        public static final int ic_menu_moreoverflow=0x7f020017;
        public static final int ic_menu_preferences=0x7f020018;
        public static final int ic_menu_save=0x7f020019;
        public static final int ic_menu_search=0x7f02001a;
        public static final int ic_menu_share=0x7f02001b;
        public static final int ic_menu_share_holo_light=0x7f02001c;
        public static final int ic_menu_sort_alphabetically=0x7f02001d;
        public static final int ic_menu_star=0x7f02001e;
        public static final int ic_popup_reminder=0x7f02001f;
        public static final int sndbrd_background=0x7f020020;
        public static final int title_bg=0x7f020021;
    }
    public static final class id {
        public static final int ContextMenu_Cancel=0x7f090016;
        public static final int ContextMenu_save_alarm=0x7f090015;
        public static final int ContextMenu_save_notification=0x7f090014;
        public static final int ContextMenu_save_ringtone=0x7f090013;
        public static final int HeaderLayout=0x7f090003;
        public static final int ListviewLayout=0x7f09000e;
        public static final int MenuIconsLayout=0x7f09000a;
        public static final int TitleLayout=0x7f090008;
        public static final int ad=0x7f09000f;
        public static final int extra_soundboard1_Button=0x7f090006;
        public static final int extra_soundboard2_Button=0x7f090007;
        public static final int main_home_btn=0x7f09000b;
        public static final int main_search_btn=0x7f09000d;
        public static final int main_star_btn=0x7f09000c;
        public static final int menu_about=0x7f09001c;
        public static final int menu_favories=0x7f090018;
        public static final int menu_help=0x7f09001a;
        public static final int menu_home=0x7f090017;
        public static final int menu_search=0x7f090019;
        public static final int menu_share_app=0x7f09001b;
        public static final int scrollView1=0x7f090000;
        public static final int scrollview_layout=0x7f090001;
        public static final int sound_row_context_menu=0x7f090012;
        public static final int sound_row_fav_checkBox=0x7f090011;
        public static final int sound_row_layout=0x7f090010;
        public static final int sound_row_name=0x7f090009;
        public static final int textView2=0x7f090002;
        public static final int textView3=0x7f090004;
        public static final int textView4=0x7f090005;
    }
    public static final class layout {
        public static final int checkbox_star=0x7f030000;
        public static final int help_activity=0x7f030001;
        public static final int main=0x7f030002;
        public static final int sound_row=0x7f030003;
    }
    public static final class menu {
        public static final int context_menu_home=0x7f080000;
        public static final int menu=0x7f080001;
    }
    public static final class raw {
        public static final int aumm=0x7f050000;
        public static final int awhat=0x7f050001;
        public static final int bigstrong=0x7f050002;
        public static final int caniatleastgeta=0x7f050003;
        public static final int canileastgetlaid=0x7f050004;
        public static final int comingforyou=0x7f050005;
        public static final int dontknowanythingaboutthat=0x7f050006;
        public static final int fura=0x7f050007;
        public static final int fuuntilyoulovemef=0x7f050008;
        public static final int fuyouho=0x7f050009;
        public static final int howdareyou=0x7f05000a;
        public static final int ibarewitness=0x7f05000b;
        public static final int ibrokemyback=0x7f05000c;
        public static final int idontknowman=0x7f05000d;
        public static final int ifiwas=0x7f05000e;
        public static final int illeatyoura=0x7f05000f;
        public static final int iloveyou=0x7f050010;
        public static final int imthebestever=0x7f050011;
        public static final int imthemost=0x7f050012;
        public static final int iputpplinbodybags=0x7f050013;
        public static final int iwanttotalknicetoyou=0x7f050014;
        public static final int iwantyouheart=0x7f050015;
        public static final int iwhish=0x7f050016;
        public static final int kissmegood=0x7f050017;
        public static final int kneeltomenow=0x7f050018;
        public static final int makeyoumygf=0x7f050019;
        public static final int manwhat=0x7f05001a;
        public static final int mydefence=0x7f05001b;
        public static final int mystyleis=0x7f05001c;
        public static final int noonecanstopme=0x7f05001d;
        public static final int nowomaninterview=0x7f05001e;
        public static final int praisebetoalah=0x7f05001f;
        public static final int scarecoward=0x7f050020;
        public static final int scaredoftherealman=0x7f050021;
        public static final int talkingtoyou=0x7f050022;
        public static final int ubit=0x7f050023;
        public static final int uscarenow=0x7f050024;
        public static final int yeah=0x7f050025;
        public static final int youhaveaproblem=0x7f050026;
        public static final int youhaveaproblem2=0x7f050027;
    }
    public static final class string {
        public static final int about_dialog=0x7f060015;
        public static final int app_name=0x7f060000;
        public static final int context_menu_add_favories=0x7f06000e;
        public static final int context_menu_cancel=0x7f060012;
        public static final int context_menu_remove_favories=0x7f060011;
        public static final int context_menu_save_alarm=0x7f060013;
        public static final int context_menu_save_notification=0x7f060010;
        public static final int context_menu_save_ringtone=0x7f06000f;
        public static final int extra_soundboard_1=0x7f060005;
        public static final int extra_soundboard_2=0x7f060006;
        public static final int help=0x7f060007;
        public static final int help_body=0x7f060003;
        public static final int help_no_favories=0x7f06000d;
        public static final int help_search_not_found=0x7f060004;
        public static final int main_title=0x7f060001;
        public static final int menu_about=0x7f060014;
        public static final int menu_favories=0x7f06000a;
        public static final int menu_help=0x7f06000b;
        public static final int menu_home=0x7f060009;
        public static final int menu_search=0x7f06000c;
        public static final int menu_share=0x7f060016;
        public static final int more_soundboards=0x7f060008;
        public static final int search_hint=0x7f060002;
    }
    public static final class xml {
        public static final int searchable=0x7f040000;
    }
}
