/*
 * Gives typed, non-null references to the forty child views of the select_language_panel layout
 * and to its ConstraintLayout root. The views are a RadioGroup, thirty-three RadioButton fields, a
 * select button, a ScrollView, a heading TextView, and two FrameLayouts with a loading TextView.
 * inflate builds the tree from R.layout.select_language_panel, optionally attaches it to a parent,
 * and passes the root to bind. bind checks every id in alphabetical order of id name and either
 * builds the holder or throws at the first absent one. All fields are final, so an instance never
 * changes once built.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class SelectLanguagePanelBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next FrameLayout are distinct required views; bind fails if either id is missing,
   * even though neither is a radio button.
   */
  @NonNull
  public final FrameLayout adaptiveBannerAd;

  @NonNull
  public final FrameLayout adaptiveBannerAdContainer;

  /**
   * Each RadioButton field maps to the id of the same name, looked up separately in bind; a layout
   * lacking any one of them makes bind throw.
   */
  @NonNull
  public final RadioButton afrikaans;

  @NonNull
  public final RadioButton arabic;

  /**
   * Declared as AppCompatButton, so the btn_select view must be of that class, or bind's typed
   * assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final RadioButton chinese;

  @NonNull
  public final RadioButton croatain;

  @NonNull
  public final RadioButton czech;

  @NonNull
  public final RadioButton danish;

  @NonNull
  public final RadioButton dutch;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioButton finnish;

  @NonNull
  public final RadioButton french;

  @NonNull
  public final RadioButton german;

  @NonNull
  public final RadioButton greek;

  @NonNull
  public final RadioButton hebrew;

  @NonNull
  public final RadioButton hindi;

  @NonNull
  public final RadioButton indonesian;

  @NonNull
  public final RadioButton italian;

  @NonNull
  public final RadioButton japanese;

  @NonNull
  public final RadioButton korean;

  @NonNull
  public final RadioButton lithuanian;

  @NonNull
  public final RadioButton malay;

  @NonNull
  public final RadioButton norwegian;

  @NonNull
  public final RadioButton persian;

  @NonNull
  public final RadioButton polish;

  @NonNull
  public final RadioButton portuguese;

  /**
   * Held apart from the buttons: bind checks only that each button and the group exist under
   * rootView, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton romanian;

  @NonNull
  public final RadioButton russian;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView selectLanguage;

  @NonNull
  public final RadioButton spanish;

  @NonNull
  public final RadioButton swedish;

  @NonNull
  public final RadioButton thai;

  @NonNull
  public final RadioButton turkish;

  /**
   * The field name is camel-cased from the id txv_adaptiveBannerAd_Loading; renaming that id in
   * the layout means changing the R.id reference in bind to match.
   */
  @NonNull
  public final TextView txvAdaptiveBannerAdLoading;

  @NonNull
  public final RadioButton ukrainian;

  @NonNull
  public final RadioButton urdu;

  @NonNull
  public final RadioButton vietnamese;

  /**
   * Private, so bind is the only way to get an instance; parameters follow bind's alphabetical
   * lookup order.
   */
  private SelectLanguagePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptiveBannerAd, @NonNull FrameLayout adaptiveBannerAdContainer,
      @NonNull RadioButton afrikaans, @NonNull RadioButton arabic,
      @NonNull AppCompatButton btnSelect, @NonNull RadioButton chinese,
      @NonNull RadioButton croatain, @NonNull RadioButton czech, @NonNull RadioButton danish,
      @NonNull RadioButton dutch, @NonNull RadioButton english, @NonNull RadioButton finnish,
      @NonNull RadioButton french, @NonNull RadioButton german, @NonNull RadioButton greek,
      @NonNull RadioButton hebrew, @NonNull RadioButton hindi, @NonNull RadioButton indonesian,
      @NonNull RadioButton italian, @NonNull RadioButton japanese, @NonNull RadioButton korean,
      @NonNull RadioButton lithuanian, @NonNull RadioButton malay, @NonNull RadioButton norwegian,
      @NonNull RadioButton persian, @NonNull RadioButton polish, @NonNull RadioButton portuguese,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton romanian, @NonNull RadioButton russian,
      @NonNull ScrollView scroll, @NonNull TextView selectLanguage, @NonNull RadioButton spanish,
      @NonNull RadioButton swedish, @NonNull RadioButton thai, @NonNull RadioButton turkish,
      @NonNull TextView txvAdaptiveBannerAdLoading, @NonNull RadioButton ukrainian,
      @NonNull RadioButton urdu, @NonNull RadioButton vietnamese) {
    this.rootView = rootView;
    this.adaptiveBannerAd = adaptiveBannerAd;
    this.adaptiveBannerAdContainer = adaptiveBannerAdContainer;
    this.afrikaans = afrikaans;
    this.arabic = arabic;
    this.btnSelect = btnSelect;
    this.chinese = chinese;
    this.croatain = croatain;
    this.czech = czech;
    this.danish = danish;
    this.dutch = dutch;
    this.english = english;
    this.finnish = finnish;
    this.french = french;
    this.german = german;
    this.greek = greek;
    this.hebrew = hebrew;
    this.hindi = hindi;
    this.indonesian = indonesian;
    this.italian = italian;
    this.japanese = japanese;
    this.korean = korean;
    this.lithuanian = lithuanian;
    this.malay = malay;
    this.norwegian = norwegian;
    this.persian = persian;
    this.polish = polish;
    this.portuguese = portuguese;
    this.radioGroup = radioGroup;
    this.romanian = romanian;
    this.russian = russian;
    this.scroll = scroll;
    this.selectLanguage = selectLanguage;
    this.spanish = spanish;
    this.swedish = swedish;
    this.thai = thai;
    this.turkish = turkish;
    this.txvAdaptiveBannerAdLoading = txvAdaptiveBannerAdLoading;
    this.ukrainian = ukrainian;
    this.urdu = urdu;
    this.vietnamese = vietnamese;
  }

  /**
   * Returns the same root object bind received, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and stays detached; the caller must add
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static SelectLanguagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false builds layout params from parent without attaching;
    // attaching happens by hand below, so attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.select_language_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all forty ids; rootView must itself be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static SelectLanguagePanelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each null check breaks out of this labeled block with id still holding the failed lookup's
    // resource id, which the code after the block turns into the error message.
    missingId: {
      // Lookups run in alphabetical order of id name, which fixes which id is reported when
      // several are missing: with both english and urdu absent, the message names english.
      id = R.id.adaptiveBannerAd;
      FrameLayout adaptiveBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerAd == null) {
        break missingId;
      }

      id = R.id.adaptiveBannerAdContainer;
      FrameLayout adaptiveBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.afrikaans;
      RadioButton afrikaans = ViewBindings.findChildViewById(rootView, id);
      if (afrikaans == null) {
        break missingId;
      }

      id = R.id.arabic;
      RadioButton arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      // btn_select sorts between arabic and chinese, so it is checked fifth, after the four ids
      // that precede it.
      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.chinese;
      RadioButton chinese = ViewBindings.findChildViewById(rootView, id);
      if (chinese == null) {
        break missingId;
      }

      id = R.id.croatain;
      RadioButton croatain = ViewBindings.findChildViewById(rootView, id);
      if (croatain == null) {
        break missingId;
      }

      id = R.id.czech;
      RadioButton czech = ViewBindings.findChildViewById(rootView, id);
      if (czech == null) {
        break missingId;
      }

      id = R.id.danish;
      RadioButton danish = ViewBindings.findChildViewById(rootView, id);
      if (danish == null) {
        break missingId;
      }

      id = R.id.dutch;
      RadioButton dutch = ViewBindings.findChildViewById(rootView, id);
      if (dutch == null) {
        break missingId;
      }

      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.finnish;
      RadioButton finnish = ViewBindings.findChildViewById(rootView, id);
      if (finnish == null) {
        break missingId;
      }

      id = R.id.french;
      RadioButton french = ViewBindings.findChildViewById(rootView, id);
      if (french == null) {
        break missingId;
      }

      id = R.id.german;
      RadioButton german = ViewBindings.findChildViewById(rootView, id);
      if (german == null) {
        break missingId;
      }

      id = R.id.greek;
      RadioButton greek = ViewBindings.findChildViewById(rootView, id);
      if (greek == null) {
        break missingId;
      }

      id = R.id.hebrew;
      RadioButton hebrew = ViewBindings.findChildViewById(rootView, id);
      if (hebrew == null) {
        break missingId;
      }

      id = R.id.hindi;
      RadioButton hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.indonesian;
      RadioButton indonesian = ViewBindings.findChildViewById(rootView, id);
      if (indonesian == null) {
        break missingId;
      }

      id = R.id.italian;
      RadioButton italian = ViewBindings.findChildViewById(rootView, id);
      if (italian == null) {
        break missingId;
      }

      id = R.id.japanese;
      RadioButton japanese = ViewBindings.findChildViewById(rootView, id);
      if (japanese == null) {
        break missingId;
      }

      id = R.id.korean;
      RadioButton korean = ViewBindings.findChildViewById(rootView, id);
      if (korean == null) {
        break missingId;
      }

      id = R.id.lithuanian;
      RadioButton lithuanian = ViewBindings.findChildViewById(rootView, id);
      if (lithuanian == null) {
        break missingId;
      }

      id = R.id.malay;
      RadioButton malay = ViewBindings.findChildViewById(rootView, id);
      if (malay == null) {
        break missingId;
      }

      id = R.id.norwegian;
      RadioButton norwegian = ViewBindings.findChildViewById(rootView, id);
      if (norwegian == null) {
        break missingId;
      }

      id = R.id.persian;
      RadioButton persian = ViewBindings.findChildViewById(rootView, id);
      if (persian == null) {
        break missingId;
      }

      id = R.id.polish;
      RadioButton polish = ViewBindings.findChildViewById(rootView, id);
      if (polish == null) {
        break missingId;
      }

      id = R.id.portuguese;
      RadioButton portuguese = ViewBindings.findChildViewById(rootView, id);
      if (portuguese == null) {
        break missingId;
      }

      // radioGroup is checked in its alphabetical slot between portuguese and romanian rather than
      // before its buttons, so a missing group is reported only when no earlier-sorted id is also
      // missing.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.romanian;
      RadioButton romanian = ViewBindings.findChildViewById(rootView, id);
      if (romanian == null) {
        break missingId;
      }

      id = R.id.russian;
      RadioButton russian = ViewBindings.findChildViewById(rootView, id);
      if (russian == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      TextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.spanish;
      RadioButton spanish = ViewBindings.findChildViewById(rootView, id);
      if (spanish == null) {
        break missingId;
      }

      id = R.id.swedish;
      RadioButton swedish = ViewBindings.findChildViewById(rootView, id);
      if (swedish == null) {
        break missingId;
      }

      id = R.id.thai;
      RadioButton thai = ViewBindings.findChildViewById(rootView, id);
      if (thai == null) {
        break missingId;
      }

      id = R.id.turkish;
      RadioButton turkish = ViewBindings.findChildViewById(rootView, id);
      if (turkish == null) {
        break missingId;
      }

      // The id's underscores and capital L sort it after turkish and before ukrainian, so this is
      // the thirty-seventh lookup.
      id = R.id.txv_adaptiveBannerAd_Loading;
      TextView txvAdaptiveBannerAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (txvAdaptiveBannerAdLoading == null) {
        break missingId;
      }

      id = R.id.ukrainian;
      RadioButton ukrainian = ViewBindings.findChildViewById(rootView, id);
      if (ukrainian == null) {
        break missingId;
      }

      id = R.id.urdu;
      RadioButton urdu = ViewBindings.findChildViewById(rootView, id);
      if (urdu == null) {
        break missingId;
      }

      // The fortieth and last lookup; passing it means every view was found and the block ends in
      // the return below.
      id = R.id.vietnamese;
      RadioButton vietnamese = ViewBindings.findChildViewById(rootView, id);
      if (vietnamese == null) {
        break missingId;
      }

      // Arguments match the constructor order, which repeats the lookup order, so each found view
      // lands in the field of the same name.
      return new SelectLanguagePanelBinding((ConstraintLayout) rootView, adaptiveBannerAd,
          adaptiveBannerAdContainer, afrikaans, arabic, btnSelect, chinese, croatain, czech, danish,
          dutch, english, finnish, french, german, greek, hebrew, hindi, indonesian, italian,
          japanese, korean, lithuanian, malay, norwegian, persian, polish, portuguese, radioGroup,
          romanian, russian, scroll, selectLanguage, spanish, swedish, thai, turkish,
          txvAdaptiveBannerAdLoading, ukrainian, urdu, vietnamese);
    }
    // getResourceName gives the full package:type/entry name, so a missing vietnamese view yields
    // a message ending in id/vietnamese, raised at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
