package com.umeng.socialize.core;

public final class R {
	 private R() {	}

	 public static final class drawable{
			private drawable() {	}

			public static int umeng_socialize_back_icon=2131232217;
			public static int umeng_socialize_btn_bg=2131232218;
			public static int umeng_socialize_copy=2131232219;
			public static int umeng_socialize_copyurl=2131232220;
			public static int umeng_socialize_delete=2131232221;
			public static int umeng_socialize_edit_bg=2131232222;
			public static int umeng_socialize_menu_default=2131232224;
			public static int umeng_socialize_more=2131232225;
			public static int umeng_socialize_share_music=2131232226;
			public static int umeng_socialize_share_video=2131232227;
			public static int umeng_socialize_share_web=2131232228;
		}
	 
	 public static final class id{
		 private id() {
		 		}
		 
		 public static int progress_bar_parent=2131362579;
		 public static int root=2131362628;
		 public static int socialize_image_view=2131362699;
		 public static int socialize_text_view=2131362700;
		 public static int umeng_back=2131363033;
		 public static int umeng_del=2131363034;
		 public static int umeng_image_edge=2131363035;
		 public static int umeng_share_btn=2131363036;
		 public static int umeng_share_icon=2131363037;
		 public static int umeng_socialize_follow=2131363038;
		 public static int umeng_socialize_follow_check=2131363039;
		 public static int umeng_socialize_share_bottom_area=2131363040;
		 public static int umeng_socialize_share_edittext=2131363041;
		 public static int umeng_socialize_share_titlebar=2131363042;
		 public static int umeng_socialize_share_word_num=2131363043;
		 public static int umeng_socialize_titlebar=2131363044;
		 public static int umeng_title=2131363045;
		 public static int umeng_web_title=2131363046;
		 public static int webView=2131363084;
	 }
	 
	 public static final class layout{
		 private layout() {
		 		}
		 
		 public static int socialize_share_menu_item=2131558779;
		 public static int umeng_socialize_oauth_dialog=2131558788;
		 public static int umeng_socialize_share=2131558789;
		 
	 }
	 
	 public static final class string{
		 private string() {	}
		 
		 public static int umeng_socialize_sharetodouban=2131952397;
		 public static int umeng_socialize_sharetolinkin=2131952398;
		 public static int umeng_socialize_sharetorenren=2131952399;
		 public static int umeng_socialize_sharetosina=2131952400;
		 public static int umeng_socialize_sharetotencent=2131952401;
		 public static int umeng_socialize_sharetotwitter=2131952402;
	 }
	 
	 public static final class style{
		 private style(){	 	}
		 
		 public static int Theme_UMDefault=2132017905;
		 public static int umeng_socialize_popup_dialog=2132018427;
	 }
}
