package com.umeng.socialize.core;

public final class R {
	private R() {
	}

	/**
	 * Drawable 资源
	 */
	public static final class drawable {
		private drawable() {
		}

		public static final int umeng_socialize_btn_bg = 0x7f0801f6;
		public static final int umeng_socialize_edit_bg = 0x7f0801fa;
		public static final int umeng_socialize_menu_default = 0x7f0801fc;
		public static final int umeng_socialize_share_music = 0x7f0801fe;
		public static final int umeng_socialize_share_video = 0x7f0801ff;
		public static final int umeng_socialize_share_web = 0x7f080200;
		public static final int umeng_socialize_back_icon = 0x7f0801f5;
		public static final int umeng_socialize_copy = 0x7f0801f7;
		public static final int umeng_socialize_copyurl = 0x7f0801f8;
		public static final int umeng_socialize_delete = 0x7f0801f9;
		public static final int umeng_socialize_more = 0x7f0801fd;
	}

	/**
	 * Style资源
	 */
	public static final class style {
		private style() {
		}

		public static final int umeng_socialize_popup_dialog = 0x7f13034b;
		public static final int Theme_UMDefault= 0x7f130246;
	}

	/**
	 * ID资源
	 */
	public static final class id {
		private id() {
		}

		public static final int root = 0x7f0a045c;
		public static final int socialize_image_view = 0x7f0a04ad;
		public static final int socialize_text_view = 0x7f0a04ae;

		public static final int umeng_socialize_share_bottom_area = 0x7f0a0670;
		public static final int umeng_socialize_share_edittext = 0x7f0a0671;
		public static final int umeng_socialize_share_titlebar = 0x7f0a0672;
		public static final int umeng_socialize_share_word_num = 0x7f0a0673;
		public static final int umeng_socialize_titlebar = 0x7f0a0674;
		public static final int umeng_socialize_follow = 0x7f0a066e;
		public static final int umeng_socialize_follow_check = 0x7f0a066f;
		public static final int umeng_del = 0x7f0a066a;
		public static final int umeng_back = 0x7f0a0669;
		public static final int umeng_title = 0x7f0a0675;
		public static final int umeng_share_btn = 0x7f0a066c;
		public static final int umeng_share_icon = 0x7f0a066d;
		public static final int umeng_web_title = 0x7f0a0676;
		public static final int webView = 0x7f0a06ed;
		public static final int umeng_image_edge = 0x7f0a066b;
		public static final int progress_bar_parent = 0x7f0a03fc;
	}

	/**
	 * String 资源
	 */
	public static final class string {
		private string() {
		}

		public static final int umeng_socialize_sharetotwitter = 0x7f120199;
		public static final int umeng_socialize_sharetorenren = 0x7f120196;
		public static final int umeng_socialize_sharetosina = 0x7f120197;
		public static final int umeng_socialize_sharetolinkin = 0x7f120195;
		public static final int umeng_socialize_sharetodouban = 0x7f120194;
		public static final int umeng_socialize_sharetotencent = 0x7f120198;
	}

	/**
	 * layout 资源
	 */
	public static final class layout {
		private layout() {
		}
		public static final int umeng_socialize_oauth_dialog = 0x7f0d0186;
		public static final int umeng_socialize_share = 0x7f0d0187;
		public static final int socialize_share_menu_item = 0x7f0d016c;
	}
}
