package com.pelrevia.digitt;

/**
 * Binding variable ids, as the data-binding compiler generates them: 1 is the list item and 2 the
 * view model (app.ui.adapter.BindingAdapter sets them by these numbers).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;
}
