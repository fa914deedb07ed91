package app.query;

public final class PostStoreImpl implements PostStore {
    public final w3.b0_2 database;
    public final QueryFactory writer;
    public final QueryFactory reader;
    public final QueryFactory updater;
    public final QueryFactory remover;
    public final PostQueries postQueries;

    public PostStoreImpl(w3.b0_2 database) {
        this.database = database;
        postQueries = new PostQueries(this, database, 0);
        // The codes 0–3 distinguish the four factories. ActionTask uses writer, reader and
        // updater.
        writer = new QueryFactory(database, 0);
        reader = new QueryFactory(database, 1);
        updater = new QueryFactory(database, 2);
        remover = new QueryFactory(database, 3);
    }
}
