package com.zaltabex.lib_paysdk;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int umeng_socialize_back_icon = 2131232009;
		public static final int umeng_socialize_btn_bg = 2131232010;
		public static final int umeng_socialize_copy = 2131232011;
		public static final int umeng_socialize_copyurl = 2131232012;
		public static final int umeng_socialize_delete = 2131232013;
		public static final int umeng_socialize_edit_bg = 2131232014;
		public static final int umeng_socialize_fav = 2131232015;
		public static final int umeng_socialize_menu_default = 2131232016;
		public static final int umeng_socialize_more = 2131232017;
		public static final int umeng_socialize_share_music = 2131232018;
		public static final int umeng_socialize_share_video = 2131232019;
		public static final int umeng_socialize_share_web = 2131232020;
		public static final int umeng_socialize_wechat = 2131232021;
		public static final int umeng_socialize_wxcircle = 2131232022;
	}

	public static final class id {
		private id() {
		}

		public static final int progress_bar_parent = 2131297451;
		public static final int root = 2131297502;
		public static final int socialize_image_view = 2131297604;
		public static final int socialize_text_view = 2131297605;
		public static final int umeng_back = 2131297857;
		public static final int umeng_del = 2131297858;
		public static final int umeng_image_edge = 2131297859;
		public static final int umeng_share_btn = 2131297860;
		public static final int umeng_share_icon = 2131297861;
		public static final int umeng_socialize_follow = 2131297862;
		public static final int umeng_socialize_follow_check = 2131297863;
		public static final int umeng_socialize_share_bottom_area = 2131297864;
		public static final int umeng_socialize_share_edittext = 2131297865;
		public static final int umeng_socialize_share_titlebar = 2131297866;
		public static final int umeng_socialize_share_word_num = 2131297867;
		public static final int umeng_socialize_titlebar = 2131297868;
		public static final int umeng_title = 2131297869;
		public static final int umeng_web_title = 2131297870;
		public static final int webView = 2131297918;
	}

	public static final class layout {
		private layout() {
		}

		public static final int socialize_share_menu_item = 2131493327;
		public static final int umeng_socialize_oauth_dialog = 2131493353;
		public static final int umeng_socialize_share = 2131493354;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 2131755051;
		public static final int umeng_socialize_sharetodouban = 2131755676;
		public static final int umeng_socialize_sharetolinkin = 2131755677;
		public static final int umeng_socialize_sharetorenren = 2131755678;
		public static final int umeng_socialize_sharetosina = 2131755679;
		public static final int umeng_socialize_sharetotencent = 2131755680;
		public static final int umeng_socialize_sharetotwitter = 2131755681;
	}

	public static final class style {
		private style() {
		}

		public static final int Theme_UMDefault = 2131821052;
		public static final int umeng_socialize_popup_dialog = 2131821319;
	}
}
