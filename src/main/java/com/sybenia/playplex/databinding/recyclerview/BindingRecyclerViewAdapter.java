package com.sybenia.playplex.databinding.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem;
import com.sybenia.android.neutron.bindableadapter.LifecycleAwareBindableAdapterItem;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that inflates each item's layout, sets the item's bindable object into its
 * binding variable and updates the rows through the binder's diff rules.
 */
public class BindingRecyclerViewAdapter<Item extends BindableAdapterItem>
        extends RecyclerView.Adapter<BindingRecyclerViewItemViewHolder<ViewDataBinding, Item>> {

    /** What an adapter is made from: its binder and, where known, the list's lifecycle owner. */
    public static class Builder<Item extends BindableAdapterItem> {
        final BindingRecyclerViewBinder<Item> binder;
        @Nullable final LifecycleOwner lifecycleOwner;

        public Builder(@NonNull BindingRecyclerViewBinder<Item> binder, @Nullable LifecycleOwner lifecycleOwner) {
            this.binder = binder;
            this.lifecycleOwner = lifecycleOwner;
        }
    }

    private final BindingRecyclerViewBinder<Item> binder;
    @Nullable private LifecycleOwner lifecycleOwner;
    @Nullable private RecyclerView recyclerView;
    @Nullable private IntBindingConsumer onItemBoundAt;
    private List<Item> items = new ArrayList<>();

    public BindingRecyclerViewAdapter(@NonNull Builder<Item> builder) {
        this.binder = builder.binder;
        this.lifecycleOwner = builder.lifecycleOwner;
    }

    public BindingRecyclerViewBinder<Item> getBinder() {
        return binder;
    }

    public void setOnItemBoundAt(@Nullable IntBindingConsumer onItemBoundAt) {
        this.onItemBoundAt = onItemBoundAt;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(@NonNull List<Item> value) {
        final List<Item> old = items;
        final List<Item> fresh = new ArrayList<>(value);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return old.size(); }
            @Override public int getNewListSize() { return fresh.size(); }
            @Override public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return binder.getAreItemsTheSame().invoke(old.get(oldPosition), fresh.get(newPosition), oldPosition, newPosition);
            }
            @Override public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return binder.getAreContentsTheSame().invoke(old.get(oldPosition), fresh.get(newPosition), oldPosition, newPosition);
            }
        });
        items = fresh;
        diff.dispatchUpdatesTo(this);
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    public int getItemPosition(Item item) {
        return items.indexOf(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return binder.getViewTypeHandler().getItemViewType(getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public BindingRecyclerViewItemViewHolder<ViewDataBinding, Item> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                binder.getViewTypeHandler().getLayoutId(viewType), parent, false);
        BindingRecyclerViewItemViewHolder<ViewDataBinding, Item> holder = new BindingRecyclerViewItemViewHolder<>(binding, viewType);
        onCreated(holder);
        return holder;
    }

    /** Called once per new row, before it is first bound. */
    public void onCreated(@NonNull BindingRecyclerViewItemViewHolder<?, Item> viewHolder) {
    }

    @Override
    public void onBindViewHolder(@NonNull BindingRecyclerViewItemViewHolder<ViewDataBinding, Item> holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingRecyclerViewItemViewHolder<ViewDataBinding, Item> holder, int position, @NonNull List<Object> payloads) {
        Item item = getItem(position);
        unobserve(holder);
        holder.setItem(item);
        ViewDataBinding binding = holder.getBinding();
        LifecycleOwner owner = lifecycleOwner();
        binding.setLifecycleOwner(owner);
        binding.setVariable(item.getBindingId(), item.getBindableItem());
        if (item instanceof LifecycleAwareBindableAdapterItem && owner != null && item.getBindableItem() instanceof LifecycleObserver) {
            owner.getLifecycle().addObserver((LifecycleObserver) item.getBindableItem());
        }
        binding.executePendingBindings();
        binder.getOnBindViewHolder().invoke(binding, item, position, payloads);
        onBound(holder, position);
        if (onItemBoundAt != null) {
            onItemBoundAt.invoke(position);
        }
    }

    /** Called after a row has been bound at [adapterPosition]. */
    public void onBound(@NonNull BindingRecyclerViewItemViewHolder<?, Item> viewHolder, int adapterPosition) {
    }

    @Override
    public void onViewRecycled(@NonNull BindingRecyclerViewItemViewHolder<ViewDataBinding, Item> holder) {
        unobserve(holder);
        binder.getOnViewRecycled().invoke(holder.getBinding());
    }

    private void unobserve(BindingRecyclerViewItemViewHolder<ViewDataBinding, Item> holder) {
        Item previous = holder.getItem();
        LifecycleOwner owner = lifecycleOwner();
        if (previous instanceof LifecycleAwareBindableAdapterItem && owner != null && previous.getBindableItem() instanceof LifecycleObserver) {
            owner.getLifecycle().removeObserver((LifecycleObserver) previous.getBindableItem());
        }
    }

    @Nullable
    private LifecycleOwner lifecycleOwner() {
        if (lifecycleOwner == null && recyclerView != null) {
            lifecycleOwner = ViewTreeLifecycleOwner.get(recyclerView);
        }
        return lifecycleOwner;
    }
}
