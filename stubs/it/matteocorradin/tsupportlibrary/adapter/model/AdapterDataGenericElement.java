// Stand-in for tsupportlibrary's list row.
package it.matteocorradin.tsupportlibrary.adapter.model;

public interface AdapterDataGenericElement {
    android.view.View getView(android.content.Context context);
}
