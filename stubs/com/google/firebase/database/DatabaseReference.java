// Stand-in for the Firebase Realtime Database client: a path into FirebaseDatabase's in-memory tree.
// Objects are mapped to and from the tree with Gson; listeners are called on the main thread after
// the call returns, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path = new ArrayList<String>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                this.path.add(name);
            }
        }
    }

    public DatabaseReference child(String name) {
        DatabaseReference child = new DatabaseReference(database, name);
        child.path.addAll(0, path);
        return child;
    }

    /** Replaces what is stored at this path; null removes it. */
    public void setValue(Object value) {
        synchronized (database) {
            JsonObject parent = database.root;
            for (String name : path.subList(0, path.size() - 1)) {
                JsonElement next = parent.get(name);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    parent.add(name, next);
                }
                parent = next.getAsJsonObject();
            }
            String name = path.get(path.size() - 1);
            if (value == null) {
                parent.remove(name);
            } else {
                parent.add(name, new Gson().toJsonTree(value));
            }
        }
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final JsonElement value;
        synchronized (database) {
            JsonElement node = database.root;
            for (String name : path) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
            }
            value = node == null ? null : node.deepCopy();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(value));
            }
        });
    }
}
