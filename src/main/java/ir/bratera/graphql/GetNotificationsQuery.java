package ir.bratera.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import ir.bratera.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The seller's notifications (notification-centre message type 4433), one page of limit from offset, with the total and the unread count of that type.
 */
public final class GetNotificationsQuery implements Query {
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getNotifications($limit: Int!, $offset: Int!) {\n" +
            "  result: notifications(messageType: 4433, entityTypeId: 2972, limit: $limit, offset: $offset) {\n" +
            "    __typename\n" +
            "    totalCount\n" +
            "    notifications {\n" +
            "      __typename\n" +
            "      createdAt\n" +
            "      id\n" +
            "      message\n" +
            "      metaData {\n" +
            "        __typename\n" +
            "        deepLink\n" +
            "        link\n" +
            "        text\n" +
            "      }\n" +
            "      readAt\n" +
            "      source {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "      }\n" +
            "      status {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "      }\n" +
            "      title\n" +
            "      type\n" +
            "    }\n" +
            "  }\n" +
            "  unreadCount: unreadNotificationsCount(messageType: 4433, entityTypeId: 2972) {\n" +
            "    __typename\n" +
            "    count\n" +
            "  }\n" +
            "}"
    );
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getNotifications";
        }
    };
    private final GetNotificationsQuery.Variables variables;

    public GetNotificationsQuery(int limit, int offset) {
        this.variables = new GetNotificationsQuery.Variables(limit, offset);
    }

    public static GetNotificationsQuery.Builder builder() {
        return new GetNotificationsQuery.Builder();
    }

    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetNotificationsQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetNotificationsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetNotificationsQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetNotificationsQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetNotificationsQuery.Data> responseFieldMapper() {
        return new GetNotificationsQuery.Data.Mapper();
    }

    public Object wrapData(Operation.Data data) {
        return (GetNotificationsQuery.Data) data;
    }

    public GetNotificationsQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        return "1535c2e5c4f7ff3cb001222058862931361fd630c90bf490228bd0c7d0dc7585";
    }

    public static class MetaData {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("deepLink", "deepLink", (Map) null, true, Collections.emptyList()), ResponseField.forString("link", "link", (Map) null, true, Collections.emptyList()), ResponseField.forString("text", "text", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String deepLink;
        final String link;
        final String text;

        public MetaData(String __typename, String deepLink, String link, String text) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.deepLink = deepLink;
            this.link = link;
            this.text = text;
        }

        public String getDeepLink() {
            return this.deepLink;
        }

        public String getLink() {
            return this.link;
        }

        public String getText() {
            return this.text;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetNotificationsQuery.MetaData.$responseFields[0], GetNotificationsQuery.MetaData.this.__typename);
                    writer.writeString(GetNotificationsQuery.MetaData.$responseFields[1], GetNotificationsQuery.MetaData.this.deepLink);
                    writer.writeString(GetNotificationsQuery.MetaData.$responseFields[2], GetNotificationsQuery.MetaData.this.link);
                    writer.writeString(GetNotificationsQuery.MetaData.$responseFields[3], GetNotificationsQuery.MetaData.this.text);
                }
            };
        }

        public String toString() {
            return "MetaData{__typename=" + this.__typename + ", deepLink=" + this.deepLink + ", link=" + this.link + ", text=" + this.text + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationsQuery.MetaData> {

            public Mapper() {
            }

            public GetNotificationsQuery.MetaData map(ResponseReader reader) {
                String __typename = reader.readString(GetNotificationsQuery.MetaData.$responseFields[0]);
                String deepLink = reader.readString(GetNotificationsQuery.MetaData.$responseFields[1]);
                String link = reader.readString(GetNotificationsQuery.MetaData.$responseFields[2]);
                String text = reader.readString(GetNotificationsQuery.MetaData.$responseFields[3]);
                return new GetNotificationsQuery.MetaData(__typename, deepLink, link, text);
            }
        }
    }

    public static class Source {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;

        public Source(String __typename, String id, String title) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetNotificationsQuery.Source.$responseFields[0], GetNotificationsQuery.Source.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetNotificationsQuery.Source.$responseFields[1], GetNotificationsQuery.Source.this.id);
                    writer.writeString(GetNotificationsQuery.Source.$responseFields[2], GetNotificationsQuery.Source.this.title);
                }
            };
        }

        public String toString() {
            return "Source{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationsQuery.Source> {

            public Mapper() {
            }

            public GetNotificationsQuery.Source map(ResponseReader reader) {
                String __typename = reader.readString(GetNotificationsQuery.Source.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetNotificationsQuery.Source.$responseFields[1]);
                String title = reader.readString(GetNotificationsQuery.Source.$responseFields[2]);
                return new GetNotificationsQuery.Source(__typename, id, title);
            }
        }
    }

    public static class Status {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;

        public Status(String __typename, String id, String title) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetNotificationsQuery.Status.$responseFields[0], GetNotificationsQuery.Status.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetNotificationsQuery.Status.$responseFields[1], GetNotificationsQuery.Status.this.id);
                    writer.writeString(GetNotificationsQuery.Status.$responseFields[2], GetNotificationsQuery.Status.this.title);
                }
            };
        }

        public String toString() {
            return "Status{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationsQuery.Status> {

            public Mapper() {
            }

            public GetNotificationsQuery.Status map(ResponseReader reader) {
                String __typename = reader.readString(GetNotificationsQuery.Status.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetNotificationsQuery.Status.$responseFields[1]);
                String title = reader.readString(GetNotificationsQuery.Status.$responseFields[2]);
                return new GetNotificationsQuery.Status(__typename, id, title);
            }
        }
    }

    public static class Notification {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("createdAt", "createdAt", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("message", "message", (Map) null, true, Collections.emptyList()), ResponseField.forObject("metaData", "metaData", (Map) null, true, Collections.emptyList()), ResponseField.forString("readAt", "readAt", (Map) null, true, Collections.emptyList()), ResponseField.forObject("source", "source", (Map) null, true, Collections.emptyList()), ResponseField.forObject("status", "status", (Map) null, true, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("type", "type", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String createdAt;
        final String id;
        final String message;
        final GetNotificationsQuery.MetaData metaData;
        final String readAt;
        final GetNotificationsQuery.Source source;
        final GetNotificationsQuery.Status status;
        final String title;
        final String type;

        public Notification(String __typename, String createdAt, String id, String message, GetNotificationsQuery.MetaData metaData, String readAt, GetNotificationsQuery.Source source, GetNotificationsQuery.Status status, String title, String type) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.createdAt = createdAt;
            this.id = id;
            this.message = message;
            this.metaData = metaData;
            this.readAt = readAt;
            this.source = source;
            this.status = status;
            this.title = title;
            this.type = type;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getId() {
            return this.id;
        }

        public String getMessage() {
            return this.message;
        }

        public GetNotificationsQuery.MetaData getMetaData() {
            return this.metaData;
        }

        public String getReadAt() {
            return this.readAt;
        }

        public GetNotificationsQuery.Source getSource() {
            return this.source;
        }

        public GetNotificationsQuery.Status getStatus() {
            return this.status;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetNotificationsQuery.Notification.$responseFields[0], GetNotificationsQuery.Notification.this.__typename);
                    writer.writeString(GetNotificationsQuery.Notification.$responseFields[1], GetNotificationsQuery.Notification.this.createdAt);
                    writer.writeCustom((ResponseField.CustomTypeField) GetNotificationsQuery.Notification.$responseFields[2], GetNotificationsQuery.Notification.this.id);
                    writer.writeString(GetNotificationsQuery.Notification.$responseFields[3], GetNotificationsQuery.Notification.this.message);
                    writer.writeObject(GetNotificationsQuery.Notification.$responseFields[4], GetNotificationsQuery.Notification.this.metaData != null ? GetNotificationsQuery.Notification.this.metaData.marshaller() : null);
                    writer.writeString(GetNotificationsQuery.Notification.$responseFields[5], GetNotificationsQuery.Notification.this.readAt);
                    writer.writeObject(GetNotificationsQuery.Notification.$responseFields[6], GetNotificationsQuery.Notification.this.source != null ? GetNotificationsQuery.Notification.this.source.marshaller() : null);
                    writer.writeObject(GetNotificationsQuery.Notification.$responseFields[7], GetNotificationsQuery.Notification.this.status != null ? GetNotificationsQuery.Notification.this.status.marshaller() : null);
                    writer.writeString(GetNotificationsQuery.Notification.$responseFields[8], GetNotificationsQuery.Notification.this.title);
                    writer.writeString(GetNotificationsQuery.Notification.$responseFields[9], GetNotificationsQuery.Notification.this.type);
                }
            };
        }

        public String toString() {
            return "Notification{__typename=" + this.__typename + ", createdAt=" + this.createdAt + ", id=" + this.id + ", message=" + this.message + ", metaData=" + this.metaData + ", readAt=" + this.readAt + ", source=" + this.source + ", status=" + this.status + ", title=" + this.title + ", type=" + this.type + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationsQuery.Notification> {
            final GetNotificationsQuery.MetaData.Mapper metaDataFieldMapper = new GetNotificationsQuery.MetaData.Mapper();
            final GetNotificationsQuery.Source.Mapper sourceFieldMapper = new GetNotificationsQuery.Source.Mapper();
            final GetNotificationsQuery.Status.Mapper statusFieldMapper = new GetNotificationsQuery.Status.Mapper();

            public Mapper() {
            }

            public GetNotificationsQuery.Notification map(ResponseReader reader) {
                String __typename = reader.readString(GetNotificationsQuery.Notification.$responseFields[0]);
                String createdAt = reader.readString(GetNotificationsQuery.Notification.$responseFields[1]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetNotificationsQuery.Notification.$responseFields[2]);
                String message = reader.readString(GetNotificationsQuery.Notification.$responseFields[3]);
                GetNotificationsQuery.MetaData metaData = (GetNotificationsQuery.MetaData) reader.readObject(GetNotificationsQuery.Notification.$responseFields[4], new ResponseReader.ObjectReader<GetNotificationsQuery.MetaData>() {
                    public GetNotificationsQuery.MetaData read(ResponseReader reader) {
                        return Mapper.this.metaDataFieldMapper.map(reader);
                    }
                });
                String readAt = reader.readString(GetNotificationsQuery.Notification.$responseFields[5]);
                GetNotificationsQuery.Source source = (GetNotificationsQuery.Source) reader.readObject(GetNotificationsQuery.Notification.$responseFields[6], new ResponseReader.ObjectReader<GetNotificationsQuery.Source>() {
                    public GetNotificationsQuery.Source read(ResponseReader reader) {
                        return Mapper.this.sourceFieldMapper.map(reader);
                    }
                });
                GetNotificationsQuery.Status status = (GetNotificationsQuery.Status) reader.readObject(GetNotificationsQuery.Notification.$responseFields[7], new ResponseReader.ObjectReader<GetNotificationsQuery.Status>() {
                    public GetNotificationsQuery.Status read(ResponseReader reader) {
                        return Mapper.this.statusFieldMapper.map(reader);
                    }
                });
                String title = reader.readString(GetNotificationsQuery.Notification.$responseFields[8]);
                String type = reader.readString(GetNotificationsQuery.Notification.$responseFields[9]);
                return new GetNotificationsQuery.Notification(__typename, createdAt, id, message, metaData, readAt, source, status, title, type);
            }
        }
    }

    public static class Result {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", (Map) null, true, Collections.emptyList()), ResponseField.forList("notifications", "notifications", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer totalCount;
        final List<GetNotificationsQuery.Notification> notifications;

        public Result(String __typename, Integer totalCount, List<GetNotificationsQuery.Notification> notifications) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.notifications = notifications;
        }

        public Integer getTotalCount() {
            return this.totalCount;
        }

        public List<GetNotificationsQuery.Notification> getNotifications() {
            return this.notifications;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetNotificationsQuery.Result.$responseFields[0], GetNotificationsQuery.Result.this.__typename);
                    writer.writeInt(GetNotificationsQuery.Result.$responseFields[1], GetNotificationsQuery.Result.this.totalCount);
                    writer.writeList(GetNotificationsQuery.Result.$responseFields[2], GetNotificationsQuery.Result.this.notifications, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((GetNotificationsQuery.Notification) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            return "Result{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", notifications=" + this.notifications + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationsQuery.Result> {
            final GetNotificationsQuery.Notification.Mapper notificationsFieldMapper = new GetNotificationsQuery.Notification.Mapper();

            public Mapper() {
            }

            public GetNotificationsQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetNotificationsQuery.Result.$responseFields[0]);
                Integer totalCount = reader.readInt(GetNotificationsQuery.Result.$responseFields[1]);
                List<GetNotificationsQuery.Notification> notifications = reader.readList(GetNotificationsQuery.Result.$responseFields[2], new ResponseReader.ListReader<GetNotificationsQuery.Notification>() {
                    public GetNotificationsQuery.Notification read(ResponseReader.ListItemReader listItemReader) {
                        return (GetNotificationsQuery.Notification) listItemReader.readObject(new ResponseReader.ObjectReader<GetNotificationsQuery.Notification>() {
                            public GetNotificationsQuery.Notification read(ResponseReader reader) {
                                return Mapper.this.notificationsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetNotificationsQuery.Result(__typename, totalCount, notifications);
            }
        }
    }

    public static class UnreadCount {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("count", "count", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer count;

        public UnreadCount(String __typename, Integer count) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.count = count;
        }

        public Integer getCount() {
            return this.count;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetNotificationsQuery.UnreadCount.$responseFields[0], GetNotificationsQuery.UnreadCount.this.__typename);
                    writer.writeInt(GetNotificationsQuery.UnreadCount.$responseFields[1], GetNotificationsQuery.UnreadCount.this.count);
                }
            };
        }

        public String toString() {
            return "UnreadCount{__typename=" + this.__typename + ", count=" + this.count + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationsQuery.UnreadCount> {

            public Mapper() {
            }

            public GetNotificationsQuery.UnreadCount map(ResponseReader reader) {
                String __typename = reader.readString(GetNotificationsQuery.UnreadCount.$responseFields[0]);
                Integer count = reader.readInt(GetNotificationsQuery.UnreadCount.$responseFields[1]);
                return new GetNotificationsQuery.UnreadCount(__typename, count);
            }
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "notifications", new UnmodifiableMapBuilder(4).put("messageType", "4433").put("entityTypeId", "2972").put("limit", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "limit").build()).put("offset", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "offset").build()).build(), true, Collections.emptyList()), ResponseField.forObject("unreadCount", "unreadNotificationsCount", new UnmodifiableMapBuilder(2).put("messageType", "4433").put("entityTypeId", "2972").build(), true, Collections.emptyList())};
        final GetNotificationsQuery.Result result;
        final GetNotificationsQuery.UnreadCount unreadCount;

        public Data(GetNotificationsQuery.Result result, GetNotificationsQuery.UnreadCount unreadCount) {
            this.result = result;
            this.unreadCount = unreadCount;
        }

        public GetNotificationsQuery.Result getResult() {
            return this.result;
        }

        public GetNotificationsQuery.UnreadCount getUnreadCount() {
            return this.unreadCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetNotificationsQuery.Data.$responseFields[0], GetNotificationsQuery.Data.this.result != null ? GetNotificationsQuery.Data.this.result.marshaller() : null);
                    writer.writeObject(GetNotificationsQuery.Data.$responseFields[1], GetNotificationsQuery.Data.this.unreadCount != null ? GetNotificationsQuery.Data.this.unreadCount.marshaller() : null);
                }
            };
        }

        public String toString() {
            return "Data{result=" + this.result + ", unreadCount=" + this.unreadCount + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationsQuery.Data> {
            final GetNotificationsQuery.Result.Mapper resultFieldMapper = new GetNotificationsQuery.Result.Mapper();
            final GetNotificationsQuery.UnreadCount.Mapper unreadCountFieldMapper = new GetNotificationsQuery.UnreadCount.Mapper();

            public Mapper() {
            }

            public GetNotificationsQuery.Data map(ResponseReader reader) {
                GetNotificationsQuery.Result result = (GetNotificationsQuery.Result) reader.readObject(GetNotificationsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetNotificationsQuery.Result>() {
                    public GetNotificationsQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                GetNotificationsQuery.UnreadCount unreadCount = (GetNotificationsQuery.UnreadCount) reader.readObject(GetNotificationsQuery.Data.$responseFields[1], new ResponseReader.ObjectReader<GetNotificationsQuery.UnreadCount>() {
                    public GetNotificationsQuery.UnreadCount read(ResponseReader reader) {
                        return Mapper.this.unreadCountFieldMapper.map(reader);
                    }
                });
                return new GetNotificationsQuery.Data(result, unreadCount);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final int limit;
        private final int offset;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
            this.valueMap.put("limit", limit);
            this.valueMap.put("offset", offset);
        }

        public int limit() {
            return this.limit;
        }

        public int offset() {
            return this.offset;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("limit", GetNotificationsQuery.Variables.this.limit);
                    writer.writeInt("offset", GetNotificationsQuery.Variables.this.offset);
                }
            };
        }
    }

    public static final class Builder {
        private int limit;
        private int offset;

        Builder() {
        }

        public GetNotificationsQuery.Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public GetNotificationsQuery.Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        public GetNotificationsQuery build() {
            return new GetNotificationsQuery(this.limit, this.offset);
        }
    }
}
