package com.sybenia.playplex.databinding.recyclerview;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
 * Inflates each item's layout through DataBindingUtil and sets the item's bindable object on its
 * variable, as the builder's {@link BindingRecyclerViewBinder} says. A new list is applied through
 * DiffUtil with the binder's comparisons. Subclasses may map positions ({@link #getItem}) and hook
 * into holder creation and binding.
 */
public class BindingRecyclerViewAdapter<Item extends BindableAdapterItem>
        extends RecyclerView.Adapter<BindingRecyclerViewItemViewHolder<?, Item>> {

    /** What an adapter is made from; a binder's adapter factory receives it. */
    public static class Builder<Item extends BindableAdapterItem> {
        @NonNull
        final BindingRecyclerViewBinder<Item> binder;

        public Builder(@NonNull BindingRecyclerViewBinder<Item> binder) {
            this.binder = binder;
        }
    }

    @NonNull
    private final BindingRecyclerViewBinder<Item> binder;
    private final List<Item> items = new ArrayList<>();
    /** Layout of each view type, learned from the items as their view types are asked for. */
    private final SparseIntArray layoutIds = new SparseIntArray();
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private IntBindingConsumer onItemBoundAt;

    public BindingRecyclerViewAdapter(@NonNull Builder<Item> builder) {
        this.binder = builder.binder;
    }

    @NonNull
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
        final List<Item> oldItems = new ArrayList<>(items);
        // A subclass that reports another count than the list holds gets a full refresh, and so does
        // a list's first content: insertions make a fixed-size list lay out its rows at the size it
        // was measured at while empty, a full refresh has it measured again.
        final boolean countMapped = getItemCount() != oldItems.size();
        items.clear();
        items.addAll(value);
        if (countMapped || (oldItems.isEmpty() && !value.isEmpty())) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return value.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return binder.getAreItemsTheSame()
                        .invoke(oldItems.get(oldPosition), value.get(newPosition), oldPosition, newPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return binder.getAreContentsTheSame()
                        .invoke(oldItems.get(oldPosition), value.get(newPosition), oldPosition, newPosition);
            }
        }).dispatchUpdatesTo(this);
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
        Item item = getItem(position);
        int viewType = binder.getViewTypeHandler().getViewType(item);
        layoutIds.put(viewType, binder.itemBinding(position, item, viewType).getLayoutId());
        return viewType;
    }

    @NonNull
    @Override
    public BindingRecyclerViewItemViewHolder<?, Item> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutIds.get(viewType), parent, false);
        BindingRecyclerViewItemViewHolder<?, Item> holder = new BindingRecyclerViewItemViewHolder<>(binding, viewType);
        onCreated(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingRecyclerViewItemViewHolder<?, Item> holder, int position) {
        if (holder.getItem() != null) {
            unbind(holder);
        }
        Item item = getItem(position);
        ItemBinding itemBinding = binder.itemBinding(position, item, holder.getViewType());
        holder.bind(item, itemBinding.getVariableId(), position, lifecycleOwnerFor(item, holder));
        item.onBound(position);
        binder.getOnItemBind().invoke(holder.getBinding(), item, position, holder);
        onBound(holder, position);
        if (onItemBoundAt != null) {
            onItemBoundAt.invoke(position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BindingRecyclerViewItemViewHolder<?, Item> holder) {
        if (holder.getItem() != null) {
            unbind(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingRecyclerViewItemViewHolder<?, Item> holder) {
        holder.onAttached();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BindingRecyclerViewItemViewHolder<?, Item> holder) {
        holder.onDetached();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /** Called once for each new holder, before it is bound. */
    public void onCreated(@NonNull BindingRecyclerViewItemViewHolder<?, Item> viewHolder) {
    }

    /** Called after the item at adapterPosition is bound to viewHolder. */
    public void onBound(@NonNull BindingRecyclerViewItemViewHolder<?, Item> viewHolder, int adapterPosition) {
    }

    private void unbind(BindingRecyclerViewItemViewHolder<?, Item> holder) {
        Item item = holder.getItem();
        int position = holder.getBoundPosition();
        item.onUnBound(position);
        binder.getOnItemUnbind().invoke(holder.getBinding(), item, position, holder);
        holder.unbind();
    }

    /** The row's own lifecycle for lifecycle-aware items, else the screen's that holds the list. */
    private LifecycleOwner lifecycleOwnerFor(Item item, BindingRecyclerViewItemViewHolder<?, Item> holder) {
        if (!(item instanceof LifecycleAwareBindableAdapterItem) && recyclerView != null) {
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(recyclerView);
            if (owner != null) {
                return owner;
            }
        }
        return holder;
    }
}
