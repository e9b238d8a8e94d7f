/*
 * Binds the fragment_setting layout to five SuperTextView entries under a LinearLayout root.
 * inflate builds the tree, and bind finds each entry by its id in field order, throwing with the
 * resource name of the first one absent. A returned binding therefore holds all five.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.lansadex.module_home.R;

/** Holds the views of fragment_setting. */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView qingLiHuanCun;

  @NonNull
  public final SuperTextView guanYuWoMen;

  @NonNull
  public final SuperTextView yiJianFanKui;

  @NonNull
  public final SuperTextView yinSiZhengCe;

  @NonNull
  public final SuperTextView geXingHuaGuangGaoGuanLi;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each field can be
   * NonNull.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView qingLiHuanCun, @NonNull SuperTextView guanYuWoMen,
      @NonNull SuperTextView yiJianFanKui, @NonNull SuperTextView yinSiZhengCe,
      @NonNull SuperTextView geXingHuaGuangGaoGuanLi) {
    this.rootView = rootView;
    this.qingLiHuanCun = qingLiHuanCun;
    this.guanYuWoMen = guanYuWoMen;
    this.yiJianFanKui = yiJianFanKui;
    this.yinSiZhengCe = yinSiZhengCe;
    this.geXingHuaGuangGaoGuanLi = geXingHuaGuangGaoGuanLi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind; attaching to
    // parent then happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup and breaks on null, so id leaves the block naming the
    // first missing entry, and later entries are not searched.
    missingId: {
      id = R.id.qing_li_huan_cun;
      SuperTextView qingLiHuanCun = ViewBindings.findChildViewById(rootView, id);
      if (qingLiHuanCun == null) {
        break missingId;
      }

      id = R.id.guan_yu_wo_men;
      SuperTextView guanYuWoMen = ViewBindings.findChildViewById(rootView, id);
      if (guanYuWoMen == null) {
        break missingId;
      }

      id = R.id.yi_jian_fan_kui;
      SuperTextView yiJianFanKui = ViewBindings.findChildViewById(rootView, id);
      if (yiJianFanKui == null) {
        break missingId;
      }

      id = R.id.yin_si_zheng_ce;
      SuperTextView yinSiZhengCe = ViewBindings.findChildViewById(rootView, id);
      if (yinSiZhengCe == null) {
        break missingId;
      }

      id = R.id.ge_xing_hua_guang_gao_guan_li;
      SuperTextView geXingHuaGuangGaoGuanLi = ViewBindings.findChildViewById(rootView, id);
      if (geXingHuaGuangGaoGuanLi == null) {
        break missingId;
      }

      // With all five found, the root is cast to LinearLayout, which fails with ClassCastException
      // if the layout's root is another class.
      return new FragmentSettingBinding((LinearLayout) rootView,
          qingLiHuanCun, guanYuWoMen, yiJianFanKui, yinSiZhengCe, geXingHuaGuangGaoGuanLi);
    }
    // The id becomes its full resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
