/*
 * Shows a pull-to-refresh dashboard of ticket sales and check-ins: a line chart of sold tickets by
 * date, totals with progress bars, revenue, and expandable per-event breakdown rows. A presenter
 * injected through a HomeModule drives it. The fragment forwards lifecycle steps (init, initViews,
 * bind, loadData, unbind) and user actions to the presenter, and exposes public setters that take
 * ready-made text, percentages and chart data. The view setters check their bound views for null,
 * so calls that arrive after onDestroyView unbinds the views are dropped. The sold and check-in
 * panels follow one pattern: rows are rebuilt into a container and shown or hidden by height
 * animations.
 */
package com.zendanor.scanapp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmTicketDetails;
import com.zendanor.scanapp.model.RealmTicketScan;
import com.zendanor.scanapp.module.HomeModule;
import com.zendanor.scanapp.presenter.HomeFragmentPresenter;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.chart1) LineChart mLineChart;
  @BindView(R.id.container_checkins) RelativeLayout mContainerCheckIns;
  @BindView(R.id.container_ticket_sold) RelativeLayout mContainerTicketSold;
  @BindView(R.id.scrollView) ScrollView mScrollView;
  @BindView(R.id.container_ticket_sold_item) LinearLayout mContainerTicketSoldItem;
  @BindView(R.id.container_ticket_checkins_item) LinearLayout mContainerTicketCheckInsItem;
  @BindView(R.id.img_ticket_sold) ImageView mImgTicketSold;
  @BindView(R.id.img_drop_down_sold) ImageView mImgDropDownSold;
  @BindView(R.id.img_drop_down_checkins) ImageView mImgDropDownCheckIns;
  @BindView(R.id.img_ticket_checkins) ImageView mImgTicketCheckins;
  @BindView(R.id.txt_total_revenue) TextView mTxtTotalRevenue;
  @BindView(R.id.txt_total_ticket_checkins_percentage) TextView mTxtTotalTicketCheckInsPercentage;
  @BindView(R.id.txt_total_ticket_checkins) TextView mTxtTotalCheckIns;
  @BindView(R.id.progress_total_ticket_checkins) ProgressBar mProgressBarCheckIns;
  @BindView(R.id.txt_total_ticket_sold) TextView mTxtTotalTicketSold;
  @BindView(R.id.txt_total_ticket_sold_percentage) TextView mTxtTotalTicketSoldPercentage;
  @BindView(R.id.progress_total_ticket_sold) ProgressBar mProgressBarSold;

  /**
   * Injected in setupActivityUserComponent; everything from onCreate onward relies on it being
   * set.
   */
  @Inject HomeFragmentPresenter mPresenter;

  /**
   * Set in onAttach and used only to get a layout inflater for the breakdown rows.
   */
  private Context mContext;
  private boolean isAU;

  public HomeFragment() {
    // required empty constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Needs mPresenter already injected; the presenter is set up once per fragment instance here,
    // while view work waits for onViewCreated.
    mPresenter.init();
  }

  @Override
  protected void setupActivityUserComponent() {
    validateUserComponent();
    // Injects this fragment's @Inject fields through the user component extended with a HomeModule
    // created around this fragment.
    ZendaNorApplication.getInstance().getUserComponent().
        plus(new HomeModule(this)).
        inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before initViews and bind, because the view setters do nothing while their
    // fields are still null.
    mUnbinder = ButterKnife.bind(this, view); //Butterknife fragment binding
    mPresenter.initViews();
    mPresenter.bind();
    forceHideKeyboard();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    mFirebaseAnalytics.setCurrentScreen(getActivity(), "Dashboard", null /* class override */);
    // Data is reloaded on every resume, the same call that pull-to-refresh makes, so returning to
    // the screen fetches fresh totals.
    mPresenter.loadData();
  }

  @Override
  public void onDestroyView() {
    // Unbinding sets the bound fields to null; from here on the null checks in the setters turn
    // late presenter calls into no-ops.
    mUnbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // The presenter is released only when the fragment itself is destroyed, not when just its view
    // is.
    mPresenter.unbind();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up button, which setToolbar gives an event icon, is routed to the presenter instead of
      // navigating back.
      case android.R.id.home:
        mPresenter.homeButtonClicked();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override public void onRefresh() {
    mPresenter.loadData();
  }

  @OnClick(R.id.container_ticket_sold)
  public void onBtnTicketSoldClicked(){
    // Toggles only when rows exist. GONE marks the collapsed state, which collapse leaves behind;
    // only the rows animate, the header stays visible and the icons' selected state mirrors expansion.
    if(mContainerTicketSoldItem!=null&&mContainerTicketSoldItem.getChildCount()>0) {
      if (mContainerTicketSoldItem.getVisibility() == View.GONE) {
        mImgTicketSold.setSelected(true);
        mImgDropDownSold.setSelected(true);
        expand(mContainerTicketSoldItem);
      } else {
        mImgTicketSold.setSelected(false);
        mImgDropDownSold.setSelected(false);
        collapse(mContainerTicketSoldItem);
      }
    }
  }

  @OnClick(R.id.container_checkins)
  public void onBtnTicketCheckInsClicked(){
    if(mContainerTicketCheckInsItem!=null&&mContainerTicketCheckInsItem.getChildCount()>0) {
      if (mContainerTicketCheckInsItem.getVisibility() == View.GONE) {
        mImgTicketCheckins.setSelected(true);
        mImgDropDownCheckIns.setSelected(true);
        expand(mContainerTicketCheckInsItem);
      } else {
        mImgTicketCheckins.setSelected(false);
        mImgDropDownCheckIns.setSelected(false);
        collapse(mContainerTicketCheckInsItem);
      }
    }
  }

  public void setToolbar(String title){
    Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
    if(toolbar!=null) {
      TextView txtTitleBar = toolbar.findViewById(R.id.txt_title_bar);
      RelativeLayout containerIcon = toolbar.findViewById(R.id.container_with_icon);
      RelativeLayout containerNoIcon = toolbar.findViewById(R.id.container_no_icon);
      // The title replaces the icon containers only when all three views exist in the toolbar;
      // otherwise the title is left untouched.
      if (txtTitleBar!=null)  {
        if (containerIcon!=null && containerNoIcon!=null){
          txtTitleBar.setText(title);
          txtTitleBar.setVisibility(View.VISIBLE);
          containerIcon.setVisibility(View.GONE);
          containerNoIcon.setVisibility(View.GONE);
        }
      }
      // The cast requires the host to be an AppCompatActivity; the up indicator is switched to the
      // event icon used as this screen's home button.
      ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
      if (actionBar != null) {
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_event);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
      }
    }
  }

  public void setupPullToRefresh() {
    if (mRefreshLayout != null) {
      mRefreshLayout.setOnRefreshListener(this);
      mRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
      mRefreshLayout.canChildScrollUp();
    }
  }

  public void setupLineChart(ArrayList<String> xVal , ArrayList<Entry> yVal){
    if(mLineChart!=null) {
      // no grid background and no description text
      mLineChart.setDrawGridBackground(false);
      mLineChart.getDescription().setEnabled(false);

      // enable touch gestures
      mLineChart.setTouchEnabled(true);

      // enable scaling and dragging
      mLineChart.setDragEnabled(true);
      mLineChart.setScaleEnabled(true);

      // if disabled, scaling can be done on x- and y-axis separately
      mLineChart.setPinchZoom(true);

      mLineChart.setBackgroundResource(R.color.colorPrimaryDark);

      Legend l = mLineChart.getLegend();
      l.setEnabled(false);

      XAxis xAxis = mLineChart.getXAxis();
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setDrawGridLines(false);
      xAxis.setAxisLineWidth(1.2f);
      xAxis.setAxisLineColor(Color.parseColor("#D5D6D8"));
      // Maps an x value to a date label by index, wrapping with modulo: with 5 dates, x = 7 gives
      // index 2. Fractional values are truncated by the int cast.
      xAxis.setValueFormatter((value, axis) -> xVal.get((int) value % xVal.size()));
      // Forces exactly four evenly spaced labels: with 9 points (x 0 to 8) they fall at 0, 2.67,
      // 5.33 and 8, which the formatter turns into the dates at 0, 2, 5 and 8.
      xAxis.setLabelCount(4,true);
      xAxis.setAvoidFirstLastClipping(true);

      YAxis leftAxis = mLineChart.getAxisLeft();
      leftAxis.removeAllLimitLines();
      // Y starts at zero so counts are drawn from a fixed baseline rather than from the data
      // minimum.
      leftAxis.setAxisMinimum(0f);
      leftAxis.setDrawGridLines(true);

      if (getActivity()!=null) {
        String region = mPresenter.getRegion();
        Log.e("DEBUG","region:: "+region);
        // Axis text color depends on the presenter's region; any region other than US gets the
        // same color as AU.
        switch (region){
          case "AU" : {
            xAxis.setTextColor(Color.parseColor("#6897B2"));
            leftAxis.setTextColor(Color.parseColor("#6897B2"));
            break;
          }
          case "US" : {
            xAxis.setTextColor(Color.parseColor("#5A5374"));
            leftAxis.setTextColor(Color.parseColor("#5A5374"));
            break;
          }
          default: {
            xAxis.setTextColor(Color.parseColor("#6897B2"));
            leftAxis.setTextColor(Color.parseColor("#6897B2"));
            break;
          }
        }
      }

      mLineChart.getAxisRight().setEnabled(false);

      // Set data
      setLineChartData(yVal);

      // animate calls invalidate()...
      mLineChart.animateX(3000, Easing.EasingOption.EaseInCubic);
    }
  }

  private void setLineChartData(ArrayList<Entry> values) {
    if (mLineChart!=null) {
      // A chart that already has a dataset keeps its styling and only gets new values; both the
      // data and the chart are notified so ranges are recomputed before the redraw.
      if (mLineChart.getData() != null &&
          mLineChart.getData().getDataSetCount() > 0) {
        LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
        set1.setValues(values);
        mLineChart.getData().notifyDataChanged();
        mLineChart.notifyDataSetChanged();
      } else {
        // create a dataset and give it a type
        LineDataSet set = new LineDataSet(values, "DataSet 1");
        // The first load builds a single styled dataset: a white smoothed line with no circles,
        // values or highlight, a filled area under it, and per-entry icons drawn from the entries'
        // drawables.
        set.setColor(Color.WHITE);
        set.setCircleColor(Color.BLACK);
        set.setLineWidth(1.5f);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setValueTextSize(9f);
        set.setDrawFilled(true);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setHighlightEnabled(false);
        set.setDrawIcons(true);

        // The gradient drawable fill is used on API 18 and later; older versions get a solid fill
        // color.
        if (Utils.getSDKInt() >= 18) {
          Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_line_chart);
          set.setFillDrawable(drawable);
        } else {
          set.setFillColor(Color.BLACK);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set); // add the datasets

        LineData data = new LineData(dataSets);
        data.setDrawValues(false);

        // set data
        mLineChart.setData(data);
      }
    }
  }

  public void setTicketSold(List<RealmTicketDetails> realmTicketDetails){
    // Turns per-date sales into chart points indexed 0..n-1, keeping each date label in xVal at
    // the same index so the axis formatter can look labels up by x. Null or empty input leaves the
    // chart unchanged.
    if(realmTicketDetails!=null) {
      if (realmTicketDetails.size() > 0) {
        ArrayList<String> xVal = new ArrayList<>();
        ArrayList<Entry> yVal = new ArrayList<>();
        int i = 0;
        int max = realmTicketDetails.size()-1;
        for (RealmTicketDetails realmTicket : realmTicketDetails) {
          float value = realmTicket.getTicketCount();
          String date = mPresenter.getDate(realmTicket.getTransactionDate());
          // Only the last point gets the dot_fade icon and all others get dot_transparent;
          // setDrawIcons makes these icons appear on the line.
          if (i == max){
            yVal.add(new Entry(i, value, getResources().getDrawable(R.drawable.dot_fade)));
          } else {
            yVal.add(new Entry(i, value, getResources().getDrawable(R.drawable.dot_transparent)));
          }
          xVal.add(date);
          i++;
        }
        // The lists go to the presenter rather than straight to setupLineChart.
        mPresenter.initLineChart(xVal, yVal);
      }
    }
  }

  public void setTotalTicketSold(String percentageText, String ticketTextRight, int progressBarPercentage){
    // Each view is updated on its own and skipped when unbound.
    if(mTxtTotalTicketSoldPercentage!=null) {
      mTxtTotalTicketSoldPercentage.setText(percentageText);
    }

    if (mTxtTotalTicketSold!=null){
      mTxtTotalTicketSold.setText(ticketTextRight);
    }

    if (mProgressBarSold!=null){
      mProgressBarSold.setProgress(progressBarPercentage);
    }
  }

  public void setTicketSoldChart(List<RealmTicketScan> realmTicketScans){
    if(realmTicketScans!=null){
      // Per-event rows are rebuilt only when there are at least two scans; with one or none the
      // previous rows stay as they were.
      if (realmTicketScans.size() > 1) {
        removeViewTicketSoldChart();
        for (RealmTicketScan ticketScans : realmTicketScans) {
          int totalTicketCapacity = ticketScans.getTotalTickets();
          int totalTicketSold =  ticketScans.getCapacity();
          int ticketSoldPercentage = mPresenter.getScanTicketPercentage(totalTicketSold,totalTicketCapacity);
          String eventName = mPresenter.getEventName(ticketScans.getEventId());
          String percentageText = eventName+" (" + ticketSoldPercentage + "%)";
          // Row text reads as the event name with its percentage, e.g. "Gala (75%)", plus a
          // right-hand pair of counts joined by a slash.
          String totalTicketText = totalTicketCapacity+"/"+totalTicketSold;
          addViewTicketSoldChart(percentageText, totalTicketText, ticketSoldPercentage);
        }
      }
    }
  }

  public void setTotalTicketCheckIns(String percentageText, String ticketTextRight, int progressBarPercentage){
    if(mTxtTotalTicketCheckInsPercentage!=null) {
      mTxtTotalTicketCheckInsPercentage.setText(percentageText);
    }

    if (mTxtTotalCheckIns!=null){
      mTxtTotalCheckIns.setText(ticketTextRight);
    }

    if (mProgressBarCheckIns!=null){
      mProgressBarCheckIns.setProgress(progressBarPercentage);
    }
  }

  public void setCheckInsChart(List<RealmTicketScan> realmTicketScans){
    if(realmTicketScans!=null){
      // Same two-scan threshold as the sold rows; the right-hand text is scanned over total, so 30
      // scanned of 40 gives "30/40".
      if (realmTicketScans.size() > 1) {
        removeViewTicketCheckInsChart();
        for (RealmTicketScan ticketScans : realmTicketScans) {
          int totalTicketCapacity = ticketScans.getTotalTickets();
          int totalTicketScanned =  ticketScans.getScannedTickets();
          int ticketCheckInsPercentage = mPresenter.getScanTicketPercentage(totalTicketCapacity,totalTicketScanned);
          String eventName = mPresenter.getEventName(ticketScans.getEventId());
          String percentageText = eventName+" (" + ticketCheckInsPercentage + "%)";
          String totalTicketText = totalTicketScanned+"/"+totalTicketCapacity;
          addViewTicketCheckInsChart(percentageText, totalTicketText, ticketCheckInsPercentage);
        }
      }
    }
  }

  public void showEventSelectionScreen() {
    Intent intent = new Intent(getActivity(), EventSelectionActivity.class);
    // Marks the launch with from_login set to false and replaces the default transition with slide
    // animations.
    intent.putExtra("from_login", false);
    getActivity().startActivity(intent);
    getActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
  }

  public void setTotalRevenue(String currency, double value){
    // The pattern groups digits by three and prints up to two decimals without trailing zeros,
    // using the default locale's symbols: in an English locale 1234567.5 becomes "1,234,567.5",
    // prefixed by the currency and a space.
    String revenue = currency + " " + new DecimalFormat("#,###,###,###.##").format(value);
    if(mTxtTotalRevenue!=null) {
      mTxtTotalRevenue.setText(revenue);
    }
  }

  public void startRefreshAnimation() {
    if (mRefreshLayout != null) {
      // Posted so it runs later from the view's message queue; the field is checked again because
      // the view may be unbound before the runnable runs.
      mRefreshLayout.post(() -> {
        if (mRefreshLayout != null) {
          mRefreshLayout.setRefreshing(true);
        }
      });
    }
  }

  public void stopRefreshAnimation() {
    if (mRefreshLayout != null) {
      mRefreshLayout.post(() -> {
        if (mRefreshLayout != null) {
          mRefreshLayout.setRefreshing(false);
        }
      });
    }
  }

  /**
   * Rows are added only while the view is bound; otherwise nothing happens. Both row
   * kinds share item_chart and its progress bar id.
   */
  public void addViewTicketSoldChart(String eventName, String ticketInfo, int ticketSoldPercentage){
    // mContext comes from onAttach, so this must not run before the fragment is attached.
    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater!=null && mContainerTicketSoldItem!=null) {
      // Inflated without a parent, so the row's own layout_ attributes are dropped and addView
      // gives it default parameters for the container.
      View view = inflater.inflate(R.layout.item_chart, null);
      TextView eventNameTxt = view.findViewById(R.id.txt_event_name);
      TextView ticketTxt = view.findViewById(R.id.txt_ticket_value);
      ProgressBar progressTicket = view.findViewById(R.id.progress_total_ticket_sold);
      eventNameTxt.setText(eventName);
      ticketTxt.setText(ticketInfo);
      progressTicket.setProgress(ticketSoldPercentage);
      mContainerTicketSoldItem.addView(view);
    }
  }

  public void addViewTicketCheckInsChart(String eventName, String ticketInfo, int ticketCheckInPercentage){
    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater!=null && mContainerTicketCheckInsItem!=null) {
      View view = inflater.inflate(R.layout.item_chart, null);
      TextView eventNameTxt = view.findViewById(R.id.txt_event_name);
      TextView ticketTxt = view.findViewById(R.id.txt_ticket_value);
      ProgressBar progressTicket = view.findViewById(R.id.progress_total_ticket_sold);
      eventNameTxt.setText(eventName);
      ticketTxt.setText(ticketInfo);
      progressTicket.setProgress(ticketCheckInPercentage);
      mContainerTicketCheckInsItem.addView(view);
    }
  }

  public void removeViewTicketSoldChart(){
    // Clearing happens only when rows exist, leaving an empty container untouched.
    if(mContainerTicketSoldItem!=null&&mContainerTicketSoldItem.getChildCount()>0) {
      mContainerTicketSoldItem.removeAllViews();
    }
  }

  public void removeViewTicketCheckInsChart(){
    if(mContainerTicketCheckInsItem!=null&&mContainerTicketCheckInsItem.getChildCount()>0) {
      mContainerTicketCheckInsItem.removeAllViews();
    }
  }

  public void expand(final View v) {
    // Uses the last measured height as the target; starting at a height of 1 pixel and switching
    // to VISIBLE lets the animation grow the view from almost nothing.
    int measuredHeight = v.getMeasuredHeight();
    final int targetHeight = measuredHeight;
    v.getLayoutParams().height = 1;
    v.setVisibility(View.VISIBLE);
    Animation a = new Animation()
    {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Height grows linearly with interpolated time and ends at WRAP_CONTENT so later content
        // changes still resize the view; e.g. target 300 at time 0.5 gives 150.
        v.getLayoutParams().height = interpolatedTime == 1
            ? ViewGroup.LayoutParams.WRAP_CONTENT
            : (int)(targetHeight * interpolatedTime);
        v.requestLayout();
        //Delay
        mScrollView.postDelayed(new Runnable() {
          @Override
          public void run() {
            mScrollView.smoothScrollTo(0, mScrollView.getHeight());
          }
        }, 200);
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    // Expansion speed of 1dp/ms
    a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density));
    // Duration is the height in pixels divided by density, i.e. one dp per millisecond: 300 px at
    // density 2 takes 150 ms.
    v.startAnimation(a);
  }

  public void collapse(final View v) {
    // Shrinks from the current measured height toward zero, then marks the view GONE, the state
    // the click handlers read as collapsed.
    int measuredHeight = v.getMeasuredHeight();
    final int initialHeight = measuredHeight;

    Animation a = new Animation()
    {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the last frame the height is not reset; the next expand sets it back to 1 before
        // growing.
        if(interpolatedTime == 1){
          v.setVisibility(View.GONE);
        }else{
          // E.g. initial 300 at time 0.25 gives 300 - 75 = 225.
          v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
          v.requestLayout();
        }
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    // Collapse speed of 1dp/ms
    a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
    // Same one-dp-per-millisecond duration as expand, so a 300 px view at density 2 collapses in
    // 150 ms.
    v.startAnimation(a);
  }

  public void setDropDownSoldVisibility(boolean isVisible){
    if(mImgDropDownSold!=null){
      // GONE rather than INVISIBLE, so the hidden arrow takes no space.
      mImgDropDownSold.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }
  }

  public void setDropDownCheckInsVisibility(boolean isVisible){
    if (mImgDropDownCheckIns!=null){
      mImgDropDownCheckIns.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }
  }

  public void refreshFacebookAccessToken(){
    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    // Without a current token the host, which must be a DashboardActivity for this cast, shows an
    // alert; a refresh is requested in either case.
    if (accessToken == null) {
      ((DashboardActivity) getActivity()).showAlertMessage(true);
    }
    Log.e("Facebook", "refreshCurrentAccessTokenAsync");
    // The refresh is asynchronous; this method returns before it finishes.
    AccessToken.refreshCurrentAccessTokenAsync();
  }
}
