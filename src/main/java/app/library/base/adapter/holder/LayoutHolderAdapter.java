/*
 * Inflates one layout per row and creates the row holder by reflection from the holder type named
 * as a type argument of the adapter's generic superclass. onCreateViewHolder inflates the layout
 * for the view type and passes the view to buildHolder. buildHolder walks up the class hierarchy
 * with findHolderClass until a HolderType class turns up, then instantiateHolder builds it. The
 * adapter then registers itself as that holder's listener.
 */
package app.library.base.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class LayoutHolderAdapter<D, K extends ViewHolder> extends ItemAdapter<D> implements ViewHolder.HolderListener<ViewHolder<D>, D> {
    /**
     * Used for every view type unless getLayoutId is overridden.
     */
    public final int layoutRes;

    public LayoutHolderAdapter(@LayoutRes int layoutResId) {
        this.layoutRes = layoutResId;
    }

    // Inner (non-static) holder classes need the enclosing adapter as first constructor argument.
    private K instantiateHolder(Class holderClass, View view) {
        try {
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                // The outer-instance parameter is looked up as the runtime adapter class, so an
                // inner holder must be declared in that exact class.
                Constructor ctor = holderClass.getDeclaredConstructor(this.getClass(), View.class);
                // Lets private holder constructors be called.
                ctor.setAccessible(true);
                return (K) ctor.newInstance(this, view);
            }
            Constructor ctor = holderClass.getDeclaredConstructor(View.class);
            ctor.setAccessible(true);
            return (K) ctor.newInstance(view);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Any reflection failure is printed and yields null, which buildHolder replaces with a
        // plain ViewHolder.
        return null;
    }

    // Falls back to a plain ViewHolder when no holder type is declared or it cannot be created.
    private K buildHolder(View view) {
        Class clazz = this.getClass();
        Class holderClass = null;
        // Starts at the runtime class and stops at the first class whose generic superclass names
        // a HolderType, or after Object, whose superclass is null.
        while (holderClass == null && clazz != null) {
            holderClass = findHolderClass(clazz);
            clazz = clazz.getSuperclass();
        }
        ViewHolder holder;
        if (holderClass == null) {
            holder = new ViewHolder(view);
        } else {
            holder = instantiateHolder(holderClass, view);
        }
        return holder == null ? (K) new ViewHolder(view) : (K) holder;
    }

    // Returns the first type argument of the generic superclass that is a HolderType.
    private Class findHolderClass(Class clazz) {
        Class<HolderType> holderType = HolderType.class;
        Type genericSuperclass = clazz.getGenericSuperclass();
        // For class A extends LayoutHolderAdapter<Item, MyHolder>, the arguments are Item and
        // MyHolder, and MyHolder is returned. A raw superclass or a type variable such as K yields
        // null here, so the search moves up.
        if (genericSuperclass instanceof ParameterizedType) {
            for (Type type : ((ParameterizedType) genericSuperclass).getActualTypeArguments()) {
                if (type instanceof Class) {
                    Class clz = (Class) type;
                    if (holderType.isAssignableFrom(clz)) {
                        return clz;
                    }
                } else if (type instanceof ParameterizedType) {
                    // An argument such as MyHolder<Item> is matched through its raw class.
                    Type rawType = ((ParameterizedType) type).getRawType();
                    if (rawType instanceof Class) {
                        Class clz = (Class) rawType;
                        if (holderType.isAssignableFrom(clz)) {
                            return clz;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The default ignores viewType; override it to inflate different layouts per type.
     */
    public int getLayoutId(int viewType) {
        return this.layoutRes;
    }

    @Override
    @NonNull
    public ViewHolder<D> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the view its layout params while
        // leaving the attach step to the RecyclerView.
        K holder = buildHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
        // Callbacks from every holder created here reach this adapter.
        holder.setHolderListener(this);
        return holder;
    }
}
