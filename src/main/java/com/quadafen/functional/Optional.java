package com.quadafen.functional;

import java.util.NoSuchElementException;

/** A value that may be missing. */
public final class Optional<T> {
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) throw new NullPointerException("value");
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value; throws NoSuchElementException when it is missing. */
    public T get() {
        if (value == null) throw new NoSuchElementException("No value present");
        return value;
    }

    /** The value, or null when it is missing. */
    public T orNull() {
        return value;
    }

    /** The mapped value, empty when this is empty or the mapping gives null. */
    public <R> Optional<R> transform(Function<? super T, ? extends R> function) {
        return value == null ? Optional.<R>empty() : Optional.<R>ofNullable(function.apply(value));
    }

    /** Hands the value to {@code consumer} when it is present. */
    public void with(Consumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
    }

    public T orElseGet(Supplier<? extends T> other) {
        return value != null ? value : other.get();
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Optional && java.util.Objects.equals(value, ((Optional<?>) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
