/*
 * Gives the fragment_arrival layout a typed handle that holds its search card and SearchView, the
 * flight card recycler, and the result row with its image and text. The inflate overloads create
 * the view tree and hand it to bind, and bind can also be called alone on a tree inflated
 * elsewhere. bind finds seven required children in a set order. It either returns a binding over
 * them or throws, naming the first one that is absent.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

@SuppressWarnings("all")
public final class FragmentArrivalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RecyclerView flightCardRecycler;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final ImageView result1;

  @NonNull
  public final TextView resultTxt;

  @NonNull
  public final SearchView searchView;

  private FragmentArrivalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull ConstraintLayout clSearch,
      @NonNull RecyclerView flightCardRecycler, @NonNull LinearLayout result,
      @NonNull ImageView result1, @NonNull TextView resultTxt, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.clSearch = clSearch;
    this.flightCardRecycler = flightCardRecycler;
    this.result = result;
    this.result1 = result1;
    this.resultTxt = resultTxt;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it hands back the inflated root instead of parent;
    // attachment, when asked for, happens through addView instead.
    View root = inflater.inflate(R.layout.fragment_arrival, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrivalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // break missingId leaves this block early and skips the constructor call, so execution falls
    // through to the exception with id set to the view that was not found.
    missingId: {
      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.flight_card_recycler;
      RecyclerView flightCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (flightCardRecycler == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result1;
      ImageView result1 = ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result_txt;
      TextView resultTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultTxt == null) {
        break missingId;
      }

      // search_view is looked up last, so when several views are absent the reported one is
      // whichever comes first; for example, card_view_search is named before search_view.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout for this cast to succeed.
      return new FragmentArrivalBinding((CoordinatorLayout) rootView, cardViewSearch, clSearch,
          flightCardRecycler, result, result1, resultTxt, searchView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
