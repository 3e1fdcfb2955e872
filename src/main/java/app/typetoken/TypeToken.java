package app.typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Represents a generic type {@code T}. Java doesn't yet provide a way to
 * represent generic types, so this class does.
 *
 * <p>For example, to create a type literal for {@code List<String>}, you can
 * create an empty anonymous inner class:
 *
 * <pre>
 * TypeToken&lt;List&lt;String&gt;&gt; list = new TypeToken&lt;List&lt;String&gt;&gt;() {};
 * </pre>
 *
 */
public class TypeToken<T> {
  final Class<? super T> rawType;
  final Type type;
  final int cachedHash;

  /**
   * Constructs a new type literal. Derives represented class from type
   * parameter.
   *
   * <p>Clients create an empty anonymous subclass. Doing so embeds the type
   * parameter in the anonymous class's type hierarchy so we can reconstitute it
   * at runtime despite erasure.
   */
  @SuppressWarnings("unchecked")
  protected TypeToken() {
    // Works only when called from a subclass that names a type argument, such as an anonymous new
    // TypeToken<List<String>>() {}. Otherwise captureSuperclassType throws.
    this.type = captureSuperclassType(getClass());
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    // The type is final, so its hash is computed once and hashCode returns it unchanged.
    this.cachedHash = type.hashCode();
  }

  /**
   * Unsafe. Constructs a type literal manually.
   */
  @SuppressWarnings("unchecked")
  TypeToken(Type type) {
    // A null type fails the check before canonicalizing. Canonical form keeps equals and hashCode
    // consistent across different Type implementations.
    this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.cachedHash = this.type.hashCode();
  }



  /**
   * Returns a type literal for {@code type}.
   */
  public static <T> TypeToken<T> get(Class<T> type) {
    return new TypeToken<T>(type);
  }



  /**
   * Returns a type literal for {@code type}.
   */
  public static TypeToken<?> getParameterized(Type type) {
    return new TypeToken<>(type);
  }

  /**
   * Returns the type from super class's type parameter in {@link
   * $Gson$Types#canonicalize(Type) canonical form}.
   */
  static Type captureSuperclassType(Class<?> clazz) {
    Type superclass = clazz.getGenericSuperclass();
    // A raw subclass with no type argument has a plain Class as its superclass, so there is no T
    // to capture.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superclass;
    // Index 0 is T, because TypeToken declares exactly one type parameter.
    return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
  }

  /**
   * Returns the raw (non-generic) type for this type.
   */
  public final Class<? super T> getRawType() {
    return rawType;
  }

  /**
   * Gets underlying {@code Type} instance.
   */
  public final Type getType() {
    return type;
  }

  @Override public final int hashCode() {
    return this.cachedHash;
  }

  /**
   * Only the type is compared, so tokens from either constructor are equal for the same type.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof TypeToken<?>
        && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  @Override public final String toString() {
    return $Gson$Types.typeToString(type);
  }


}
