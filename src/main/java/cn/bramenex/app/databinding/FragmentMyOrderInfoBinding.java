/*
 * Gives typed, null-checked access to the views of the fragment_my_order_info layout. Callers can
 * inflate the layout through either inflate overload, or pass an already-inflated tree to bind.
 * Both paths end in bind, which looks up each of the 38 required child views by id in a fixed
 * order. It builds the binding only once every one of them has been found. The result holds final
 * references to those views plus the root ConstraintLayout, so screen code reads and writes them
 * directly instead of calling findViewById. A missing id stops binding with a NullPointerException
 * that names that id.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is assigned once, in the private constructor, and only bind calls that constructor
 * after checking each lookup. So any instance a caller receives has all 38 child references
 * non-null. All of them point into one view tree, and inflating again yields a separate tree with
 * a separate binding.
 */
public final class FragmentMyOrderInfoBinding implements ViewBinding {
    /**
     * The fields are read directly rather than through getters. Each declared type must match the
     * class of the element with that id in the layout, because bind casts every looked-up view to
     * the field type. A mismatch surfaces as a ClassCastException at bind time, not as a missing
     * view.
     */
    public final ImageView btnBack;
    public final TextView btnCancel;
    public final TextView btnEvaluate;
    public final TextView btnInvoice;
    public final TextView btnPay;
    public final TextView btnSale;
    public final TextView btnSure;
    public final FrameLayout flTitle;
    public final ImageView ivArrow;
    public final LinearLayout llBottom;
    /**
     * llClimbingFee, llDeliveryFee and llPackFee are typed FrameLayout, unlike the LinearLayout ll
     * fields around them. The layout elements with these ids must be FrameLayout or a subclass of
     * it for the casts in bind to succeed.
     */
    public final FrameLayout llClimbingFee;
    public final FrameLayout llDeliveryFee;
    public final FrameLayout llPackFee;
    /**
     * llPayTime, llRefundMoney, llRefundStatus, llRefundTime and llRemark are bound alongside the
     * tv fields of the same suffix. Because both the container and the text view are kept, callers
     * can change the container's visibility separately from the text.
     */
    public final LinearLayout llPayTime;
    public final LinearLayout llRefundMoney;
    public final LinearLayout llRefundStatus;
    public final LinearLayout llRefundTime;
    public final LinearLayout llRemark;
    /**
     * refreshLayout comes from the SmartRefreshLayout library and is looked up like any other
     * child. The layout must therefore declare that class, or a subclass, for this id.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * rvGoods is only located here; this class sets no adapter or layout manager on it. Code using
     * the binding must attach both before the list shows any items.
     */
    public final RecyclerView rvGoods;
    /**
     * Kept private and exposed through getRoot. bind obtains it by casting the view passed in, not
     * by a lookup, so it is the top of the tree rather than one of its children.
     */
    private final ConstraintLayout rootView;
    /**
     * All tv fields are TextView. bind only checks that each id exists and casts the result, so an
     * element of a TextView subclass still binds, while any other element class fails the cast.
     */
    public final TextView tvAddress;
    public final TextView tvClimbingFee;
    public final TextView tvCopy;
    public final TextView tvCreateTime;
    public final TextView tvDeliveryFee;
    public final TextView tvDiscountFee;
    public final TextView tvGoodsFee;
    public final TextView tvNum;
    public final TextView tvOrderNo;
    public final TextView tvPackFee;
    public final TextView tvPayFee;
    public final TextView tvPayTime;
    public final TextView tvRefundMoney;
    public final TextView tvRefundStatus;
    public final TextView tvRefundTime;
    public final TextView tvRemark;
    public final TextView tvStatus;
    public final TextView tvTime;

    /**
     * Private, so a binding can only be built through bind, which has already checked every
     * argument for null. Parameters arrive with the root first, then in the same order as the
     * lookups in bind.
     */
    private FragmentMyOrderInfoBinding(ConstraintLayout rootView, ImageView btnBack, TextView btnCancel, TextView btnEvaluate, TextView btnInvoice, TextView btnPay, TextView btnSale, TextView btnSure, FrameLayout flTitle, ImageView ivArrow, LinearLayout llBottom, FrameLayout llClimbingFee, FrameLayout llDeliveryFee, FrameLayout llPackFee, LinearLayout llPayTime, LinearLayout llRefundMoney, LinearLayout llRefundStatus, LinearLayout llRefundTime, LinearLayout llRemark, SmartRefreshLayout refreshLayout, RecyclerView rvGoods, TextView tvAddress, TextView tvClimbingFee, TextView tvCopy, TextView tvCreateTime, TextView tvDeliveryFee, TextView tvDiscountFee, TextView tvGoodsFee, TextView tvNum, TextView tvOrderNo, TextView tvPackFee, TextView tvPayFee, TextView tvPayTime, TextView tvRefundMoney, TextView tvRefundStatus, TextView tvRefundTime, TextView tvRemark, TextView tvStatus, TextView tvTime) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnEvaluate = btnEvaluate;
        this.btnInvoice = btnInvoice;
        this.btnPay = btnPay;
        this.btnSale = btnSale;
        this.btnSure = btnSure;
        this.flTitle = flTitle;
        this.ivArrow = ivArrow;
        this.llBottom = llBottom;
        this.llClimbingFee = llClimbingFee;
        this.llDeliveryFee = llDeliveryFee;
        this.llPackFee = llPackFee;
        this.llPayTime = llPayTime;
        this.llRefundMoney = llRefundMoney;
        this.llRefundStatus = llRefundStatus;
        this.llRefundTime = llRefundTime;
        this.llRemark = llRemark;
        this.refreshLayout = refreshLayout;
        this.rvGoods = rvGoods;
        this.tvAddress = tvAddress;
        this.tvClimbingFee = tvClimbingFee;
        this.tvCopy = tvCopy;
        this.tvCreateTime = tvCreateTime;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvDiscountFee = tvDiscountFee;
        this.tvGoodsFee = tvGoodsFee;
        this.tvNum = tvNum;
        this.tvOrderNo = tvOrderNo;
        this.tvPackFee = tvPackFee;
        this.tvPayFee = tvPayFee;
        this.tvPayTime = tvPayTime;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundStatus = tvRefundStatus;
        this.tvRefundTime = tvRefundTime;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * The return type is narrowed from the View of the ViewBinding contract to ConstraintLayout.
     * Callers can therefore use ConstraintLayout methods on the root without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the exact view that was handed to bind.
        return this.rootView;
    }

    /**
     * Convenience overload for when there is no parent: it passes null and false. The root is then
     * inflated without a parent's LayoutParams and is not added to any view group.
     */
    public static FragmentMyOrderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_my_order_info and binds it. When attachToParent is true, parent must be
     * non-null because parent.addView is called on it; true with a null parent throws a
     * NullPointerException.
     */
    public static FragmentMyOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build LayoutParams suited to that parent. Attaching by hand below
        // keeps root as the layout's own top view, which bind must cast to ConstraintLayout;
        // inflating with attach set would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_my_order_info, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs. If bind then throws for a missing view, the
            // inflated tree has already been added to parent.
            parent.addView(root);
        }
        // bind receives the inflated layout's own root rather than parent, so its lookups stay
        // within this layout's views.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere from the same layout. rootView must be a
     * ConstraintLayout because the return statement casts it. A different root class makes bind
     * throw ClassCastException, and only after all 38 lookups have succeeded.
     */
    public static FragmentMyOrderInfoBinding bind(View rootView) {
        // i records the id of the view currently being looked up, and each step assigns it before
        // its lookup. When a lookup returns null and control falls out of the nested ifs, i names
        // exactly the first missing view. For example, if everything through tvAddress is found
        // but tvClimbingFee is absent, i holds R.id.tvClimbingFee when the chain exits.
        int i = R.id.btnBack;
        // ViewBindings.findChildViewById searches the views under rootView for the id and returns
        // null when none matches. A null here skips every remaining lookup.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack != null) {
            i = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
            if (btnCancel != null) {
                i = R.id.btnEvaluate;
                TextView btnEvaluate = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnEvaluate);
                if (btnEvaluate != null) {
                    i = R.id.btnInvoice;
                    TextView btnInvoice = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnInvoice);
                    if (btnInvoice != null) {
                        i = R.id.btnPay;
                        TextView btnPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnPay);
                        if (btnPay != null) {
                            i = R.id.btnSale;
                            TextView btnSale = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnSale);
                            if (btnSale != null) {
                                i = R.id.btnSure;
                                TextView btnSure = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnSure);
                                if (btnSure != null) {
                                    i = R.id.flTitle;
                                    // Lookups run in the same order as the constructor's
                                    // parameters: the btn, fl, iv and ll groups, then
                                    // refreshLayout and rvGoods, then the tv group. Reordering
                                    // them changes only which missing id is reported first, not
                                    // whether bind succeeds.
                                    FrameLayout flTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTitle);
                                    if (flTitle != null) {
                                        i = R.id.ivArrow;
                                        ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrow);
                                        if (ivArrow != null) {
                                            i = R.id.llBottom;
                                            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBottom);
                                            if (llBottom != null) {
                                                i = R.id.llClimbingFee;
                                                FrameLayout llClimbingFee = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.llClimbingFee);
                                                if (llClimbingFee != null) {
                                                    i = R.id.llDeliveryFee;
                                                    FrameLayout llDeliveryFee = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.llDeliveryFee);
                                                    if (llDeliveryFee != null) {
                                                        i = R.id.llPackFee;
                                                        FrameLayout llPackFee = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.llPackFee);
                                                        if (llPackFee != null) {
                                                            i = R.id.llPayTime;
                                                            LinearLayout llPayTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPayTime);
                                                            if (llPayTime != null) {
                                                                i = R.id.llRefundMoney;
                                                                LinearLayout llRefundMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRefundMoney);
                                                                if (llRefundMoney != null) {
                                                                    i = R.id.llRefundStatus;
                                                                    LinearLayout llRefundStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRefundStatus);
                                                                    if (llRefundStatus != null) {
                                                                        i = R.id.llRefundTime;
                                                                        LinearLayout llRefundTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRefundTime);
                                                                        if (llRefundTime != null) {
                                                                            i = R.id.llRemark;
                                                                            LinearLayout llRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRemark);
                                                                            if (llRemark != null) {
                                                                                i = R.id.refreshLayout;
                                                                                // findChildViewById returns a plain View, so a wrong
                                                                                // element class for this id is caught only by this
                                                                                // cast, as a ClassCastException. It is not reported
                                                                                // as a missing view.
                                                                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                                                                                if (refreshLayout != null) {
                                                                                    i = R.id.rvGoods;
                                                                                    RecyclerView rvGoods = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvGoods);
                                                                                    if (rvGoods != null) {
                                                                                        i = R.id.tvAddress;
                                                                                        TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAddress);
                                                                                        if (tvAddress != null) {
                                                                                            i = R.id.tvClimbingFee;
                                                                                            TextView tvClimbingFee = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvClimbingFee);
                                                                                            if (tvClimbingFee != null) {
                                                                                                i = R.id.tvCopy;
                                                                                                TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCopy);
                                                                                                if (tvCopy != null) {
                                                                                                    i = R.id.tvCreateTime;
                                                                                                    TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCreateTime);
                                                                                                    if (tvCreateTime != null) {
                                                                                                        i = R.id.tvDeliveryFee;
                                                                                                        TextView tvDeliveryFee = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeliveryFee);
                                                                                                        if (tvDeliveryFee != null) {
                                                                                                            i = R.id.tvDiscountFee;
                                                                                                            TextView tvDiscountFee = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDiscountFee);
                                                                                                            if (tvDiscountFee != null) {
                                                                                                                i = R.id.tvGoodsFee;
                                                                                                                TextView tvGoodsFee = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGoodsFee);
                                                                                                                if (tvGoodsFee != null) {
                                                                                                                    i = R.id.tvNum;
                                                                                                                    TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNum);
                                                                                                                    if (tvNum != null) {
                                                                                                                        i = R.id.tvOrderNo;
                                                                                                                        TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOrderNo);
                                                                                                                        if (tvOrderNo != null) {
                                                                                                                            i = R.id.tvPackFee;
                                                                                                                            TextView tvPackFee = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPackFee);
                                                                                                                            if (tvPackFee != null) {
                                                                                                                                i = R.id.tvPayFee;
                                                                                                                                TextView tvPayFee = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPayFee);
                                                                                                                                if (tvPayFee != null) {
                                                                                                                                    i = R.id.tvPayTime;
                                                                                                                                    TextView tvPayTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPayTime);
                                                                                                                                    if (tvPayTime != null) {
                                                                                                                                        i = R.id.tvRefundMoney;
                                                                                                                                        TextView tvRefundMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRefundMoney);
                                                                                                                                        if (tvRefundMoney != null) {
                                                                                                                                            i = R.id.tvRefundStatus;
                                                                                                                                            TextView tvRefundStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRefundStatus);
                                                                                                                                            if (tvRefundStatus != null) {
                                                                                                                                                i = R.id.tvRefundTime;
                                                                                                                                                TextView tvRefundTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRefundTime);
                                                                                                                                                if (tvRefundTime != null) {
                                                                                                                                                    i = R.id.tvRemark;
                                                                                                                                                    TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRemark);
                                                                                                                                                    if (tvRemark != null) {
                                                                                                                                                        i = R.id.tvStatus;
                                                                                                                                                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatus);
                                                                                                                                                        if (tvStatus != null) {
                                                                                                                                                            i = R.id.tvTime;
                                                                                                                                                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                                                                                                                                            if (tvTime != null) {
                                                                                                                                                                // Reached only when all 38 lookups returned non-null
                                                                                                                                                                // views. The root cast happens here, last. Nothing
                                                                                                                                                                // else is set up: no text, listeners or visibility
                                                                                                                                                                // changes, so every view starts in the state the
                                                                                                                                                                // layout declares.
                                                                                                                                                                return new FragmentMyOrderInfoBinding((ConstraintLayout) rootView, btnBack, btnCancel, btnEvaluate, btnInvoice, btnPay, btnSale, btnSure, flTitle, ivArrow, llBottom, llClimbingFee, llDeliveryFee, llPackFee, llPayTime, llRefundMoney, llRefundStatus, llRefundTime, llRemark, refreshLayout, rvGoods, tvAddress, tvClimbingFee, tvCopy, tvCreateTime, tvDeliveryFee, tvDiscountFee, tvGoodsFee, tvNum, tvOrderNo, tvPackFee, tvPayFee, tvPayTime, tvRefundMoney, tvRefundStatus, tvRefundTime, tvRemark, tvStatus, tvTime);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returned null, with i still holding that view's id.
        // getResourceName turns the id into its full resource name in the package:type/entry form.
        // For example, if only the last lookup failed, the name ends in id/tvTime.
        String missingId = rootView.getResources().getResourceName(i);
        // The message carries the view's resource name, not this class or the layout file, so
        // tracing it means finding which layout should declare that id. The exception is a
        // NullPointerException even though nothing null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
