package com.tordatix.chatgpt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chatgpt.databinding.ActAccountBindingImpl;
import com.tordatix.chatgpt.databinding.ActBuyBindingImpl;
import com.tordatix.chatgpt.databinding.ActChatBindingImpl;
import com.tordatix.chatgpt.databinding.ActMainBindingImpl;
import com.tordatix.chatgpt.databinding.ActMeBindingImpl;
import com.tordatix.chatgpt.databinding.ActSplashBindingImpl;
import com.tordatix.chatgpt.databinding.DialogExitBindingImpl;
import com.tordatix.chatgpt.databinding.DialogFontBindingImpl;
import com.tordatix.chatgpt.databinding.DialogLoginBindingImpl;
import com.tordatix.chatgpt.databinding.DialogNoSizeBindingImpl;
import com.tordatix.chatgpt.databinding.DialogSizeBindingImpl;
import com.tordatix.chatgpt.databinding.ItemAiBindingImpl;
import com.tordatix.chatgpt.databinding.ItemPriceBindingImpl;
import com.tordatix.chatgpt.databinding.ItemThemeFontBindingImpl;
import com.tordatix.chatgpt.databinding.ItemThemeSizeBindingImpl;
import com.tordatix.chatgpt.databinding.ItemUserBindingImpl;
import com.tordatix.chatgpt.databinding.ViewMainItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Layouts not listed here yield null, and
 * collectDependencies supplies the mappers for the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key. A 0 therefore
   * means the layout is not handled here, so no constant may be 0.
   */
  public static final int LAYOUT_ACTACCOUNT = 1;

  public static final int LAYOUT_ACTBUY = 2;

  public static final int LAYOUT_ACTCHAT = 3;

  public static final int LAYOUT_ACTMAIN = 4;

  public static final int LAYOUT_ACTME = 5;

  public static final int LAYOUT_ACTSPLASH = 6;

  public static final int LAYOUT_DIALOGEXIT = 7;

  public static final int LAYOUT_DIALOGFONT = 8;

  public static final int LAYOUT_DIALOGLOGIN = 9;

  public static final int LAYOUT_DIALOGNOSIZE = 10;

  public static final int LAYOUT_DIALOGSIZE = 11;

  public static final int LAYOUT_ITEMAI = 12;

  public static final int LAYOUT_ITEMPRICE = 13;

  public static final int LAYOUT_ITEMTHEMEFONT = 14;

  public static final int LAYOUT_ITEMTHEMESIZE = 15;

  public static final int LAYOUT_ITEMUSER = 16;

  public static final int LAYOUT_VIEWMAINITEM = 17;

  /**
   * The capacity of 17 matches the number of layouts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each resource id registered here needs a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Otherwise the layout either falls through to null or cannot be found by
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_account, LAYOUT_ACTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy, LAYOUT_ACTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chat, LAYOUT_ACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_me, LAYOUT_ACTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_font, LAYOUT_DIALOGFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_size, LAYOUT_DIALOGNOSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_size, LAYOUT_DIALOGSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai, LAYOUT_ITEMAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_font, LAYOUT_ITEMTHEMEFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_size, LAYOUT_ITEMTHEMESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_item, LAYOUT_VIEWMAINITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a known layout must carry its binding tag. A missing tag throws instead
      // of returning null, because the layout id is already known to belong here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTACCOUNT: {
          // Only the "_0" tag is accepted. Any other tag on a known layout throws and names the
          // received tag.
          if("layout/act_account_0".equals(tag)) {
            return new ActAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUY: {
          if("layout/act_buy_0".equals(tag)) {
            return new ActBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHAT: {
          if("layout/act_chat_0".equals(tag)) {
            return new ActChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTME: {
          if("layout/act_me_0".equals(tag)) {
            return new ActMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONT: {
          if("layout/dialog_font_0".equals(tag)) {
            return new DialogFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOSIZE: {
          if("layout/dialog_no_size_0".equals(tag)) {
            return new DialogNoSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIZE: {
          if("layout/dialog_size_0".equals(tag)) {
            return new DialogSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAI: {
          if("layout/item_ai_0".equals(tag)) {
            return new ItemAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEFONT: {
          if("layout/item_theme_font_0".equals(tag)) {
            return new ItemThemeFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMESIZE: {
          if("layout/item_theme_size_0".equals(tag)) {
            return new ItemThemeSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINITEM: {
          if("layout/view_main_item_0".equals(tag)) {
            return new ViewMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_item is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids return null so other mappers can be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rainy.base.DataBinderMapperImpl());
    result.add(new com.rainy.base.basic.DataBinderMapperImpl());
    result.add(new com.rainy.base.china.DataBinderMapperImpl());
    result.add(new com.tordatix.dialog.DataBinderMapperImpl());
    result.add(new com.tordatix.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.tordatix.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to names. The ids run without gaps from 0 to 22, hence the capacity
   * of 23, with "_all" at 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appVM");
      sKeys.put(2, "chatVM");
      sKeys.put(3, "checked");
      sKeys.put(4, "descColor");
      sKeys.put(5, "detail");
      sKeys.put(6, "feedDto");
      sKeys.put(7, "goneImage");
      sKeys.put(8, "goneRight");
      sKeys.put(9, "icon");
      sKeys.put(10, "icon_next");
      sKeys.put(11, "info");
      sKeys.put(12, "isGone");
      sKeys.put(13, "item");
      sKeys.put(14, "lineColor");
      sKeys.put(15, "member");
      sKeys.put(16, "priceVM");
      sKeys.put(17, "res");
      sKeys.put(18, "textThemeDto");
      sKeys.put(19, "title");
      sKeys.put(20, "titleColor");
      sKeys.put(21, "userVM");
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Keys must match the tag strings compared in getDataBinder exactly. A mismatch makes
   * getLayoutId return 0 for a tag that would otherwise bind.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/act_account_0", R.layout.act_account);
      sKeys.put("layout/act_buy_0", R.layout.act_buy);
      sKeys.put("layout/act_chat_0", R.layout.act_chat);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_me_0", R.layout.act_me);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_font_0", R.layout.dialog_font);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_no_size_0", R.layout.dialog_no_size);
      sKeys.put("layout/dialog_size_0", R.layout.dialog_size);
      sKeys.put("layout/item_ai_0", R.layout.item_ai);
      sKeys.put("layout/item_price_0", R.layout.item_price);
      sKeys.put("layout/item_theme_font_0", R.layout.item_theme_font);
      sKeys.put("layout/item_theme_size_0", R.layout.item_theme_size);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/view_main_item_0", R.layout.view_main_item);
    }
  }
}
