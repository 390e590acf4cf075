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
 * The seller's notices (notification-centre message type 4434), one page of limit from offset, with the total and the unread count of that type.
 */
public final class GetNoticesQuery implements Query {
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getNotices($limit: Int!, $offset: Int!) {\n" +
            "  result: notifications(messageType: 4434, entityTypeId: 2972, limit: $limit, offset: $offset) {\n" +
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
            "  unreadCount: unreadNotificationsCount(messageType: 4434, entityTypeId: 2972) {\n" +
            "    __typename\n" +
            "    count\n" +
            "  }\n" +
            "}"
    );
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getNotices";
        }
    };
    private final GetNoticesQuery.Variables variables;

    public GetNoticesQuery(int limit, int offset) {
        this.variables = new GetNoticesQuery.Variables(limit, offset);
    }

    public static GetNoticesQuery.Builder builder() {
        return new GetNoticesQuery.Builder();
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
    public com.apollographql.apollo.api.Response<GetNoticesQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetNoticesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetNoticesQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetNoticesQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetNoticesQuery.Data> responseFieldMapper() {
        return new GetNoticesQuery.Data.Mapper();
    }

    public Object wrapData(Operation.Data data) {
        return (GetNoticesQuery.Data) data;
    }

    public GetNoticesQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        return "78425dbceae5027b7ea4cfc8ea6c39fe3e74c3342277490f6cc38ac1565b33f5";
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
                    writer.writeString(GetNoticesQuery.MetaData.$responseFields[0], GetNoticesQuery.MetaData.this.__typename);
                    writer.writeString(GetNoticesQuery.MetaData.$responseFields[1], GetNoticesQuery.MetaData.this.deepLink);
                    writer.writeString(GetNoticesQuery.MetaData.$responseFields[2], GetNoticesQuery.MetaData.this.link);
                    writer.writeString(GetNoticesQuery.MetaData.$responseFields[3], GetNoticesQuery.MetaData.this.text);
                }
            };
        }

        public String toString() {
            return "MetaData{__typename=" + this.__typename + ", deepLink=" + this.deepLink + ", link=" + this.link + ", text=" + this.text + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNoticesQuery.MetaData> {

            public Mapper() {
            }

            public GetNoticesQuery.MetaData map(ResponseReader reader) {
                String __typename = reader.readString(GetNoticesQuery.MetaData.$responseFields[0]);
                String deepLink = reader.readString(GetNoticesQuery.MetaData.$responseFields[1]);
                String link = reader.readString(GetNoticesQuery.MetaData.$responseFields[2]);
                String text = reader.readString(GetNoticesQuery.MetaData.$responseFields[3]);
                return new GetNoticesQuery.MetaData(__typename, deepLink, link, text);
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
                    writer.writeString(GetNoticesQuery.Source.$responseFields[0], GetNoticesQuery.Source.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetNoticesQuery.Source.$responseFields[1], GetNoticesQuery.Source.this.id);
                    writer.writeString(GetNoticesQuery.Source.$responseFields[2], GetNoticesQuery.Source.this.title);
                }
            };
        }

        public String toString() {
            return "Source{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNoticesQuery.Source> {

            public Mapper() {
            }

            public GetNoticesQuery.Source map(ResponseReader reader) {
                String __typename = reader.readString(GetNoticesQuery.Source.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetNoticesQuery.Source.$responseFields[1]);
                String title = reader.readString(GetNoticesQuery.Source.$responseFields[2]);
                return new GetNoticesQuery.Source(__typename, id, title);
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
                    writer.writeString(GetNoticesQuery.Status.$responseFields[0], GetNoticesQuery.Status.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetNoticesQuery.Status.$responseFields[1], GetNoticesQuery.Status.this.id);
                    writer.writeString(GetNoticesQuery.Status.$responseFields[2], GetNoticesQuery.Status.this.title);
                }
            };
        }

        public String toString() {
            return "Status{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNoticesQuery.Status> {

            public Mapper() {
            }

            public GetNoticesQuery.Status map(ResponseReader reader) {
                String __typename = reader.readString(GetNoticesQuery.Status.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetNoticesQuery.Status.$responseFields[1]);
                String title = reader.readString(GetNoticesQuery.Status.$responseFields[2]);
                return new GetNoticesQuery.Status(__typename, id, title);
            }
        }
    }

    public static class Notification {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("createdAt", "createdAt", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("message", "message", (Map) null, true, Collections.emptyList()), ResponseField.forObject("metaData", "metaData", (Map) null, true, Collections.emptyList()), ResponseField.forString("readAt", "readAt", (Map) null, true, Collections.emptyList()), ResponseField.forObject("source", "source", (Map) null, true, Collections.emptyList()), ResponseField.forObject("status", "status", (Map) null, true, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("type", "type", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String createdAt;
        final String id;
        final String message;
        final GetNoticesQuery.MetaData metaData;
        final String readAt;
        final GetNoticesQuery.Source source;
        final GetNoticesQuery.Status status;
        final String title;
        final String type;

        public Notification(String __typename, String createdAt, String id, String message, GetNoticesQuery.MetaData metaData, String readAt, GetNoticesQuery.Source source, GetNoticesQuery.Status status, String title, String type) {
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

        public GetNoticesQuery.MetaData getMetaData() {
            return this.metaData;
        }

        public String getReadAt() {
            return this.readAt;
        }

        public GetNoticesQuery.Source getSource() {
            return this.source;
        }

        public GetNoticesQuery.Status getStatus() {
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
                    writer.writeString(GetNoticesQuery.Notification.$responseFields[0], GetNoticesQuery.Notification.this.__typename);
                    writer.writeString(GetNoticesQuery.Notification.$responseFields[1], GetNoticesQuery.Notification.this.createdAt);
                    writer.writeCustom((ResponseField.CustomTypeField) GetNoticesQuery.Notification.$responseFields[2], GetNoticesQuery.Notification.this.id);
                    writer.writeString(GetNoticesQuery.Notification.$responseFields[3], GetNoticesQuery.Notification.this.message);
                    writer.writeObject(GetNoticesQuery.Notification.$responseFields[4], GetNoticesQuery.Notification.this.metaData != null ? GetNoticesQuery.Notification.this.metaData.marshaller() : null);
                    writer.writeString(GetNoticesQuery.Notification.$responseFields[5], GetNoticesQuery.Notification.this.readAt);
                    writer.writeObject(GetNoticesQuery.Notification.$responseFields[6], GetNoticesQuery.Notification.this.source != null ? GetNoticesQuery.Notification.this.source.marshaller() : null);
                    writer.writeObject(GetNoticesQuery.Notification.$responseFields[7], GetNoticesQuery.Notification.this.status != null ? GetNoticesQuery.Notification.this.status.marshaller() : null);
                    writer.writeString(GetNoticesQuery.Notification.$responseFields[8], GetNoticesQuery.Notification.this.title);
                    writer.writeString(GetNoticesQuery.Notification.$responseFields[9], GetNoticesQuery.Notification.this.type);
                }
            };
        }

        public String toString() {
            return "Notification{__typename=" + this.__typename + ", createdAt=" + this.createdAt + ", id=" + this.id + ", message=" + this.message + ", metaData=" + this.metaData + ", readAt=" + this.readAt + ", source=" + this.source + ", status=" + this.status + ", title=" + this.title + ", type=" + this.type + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNoticesQuery.Notification> {
            final GetNoticesQuery.MetaData.Mapper metaDataFieldMapper = new GetNoticesQuery.MetaData.Mapper();
            final GetNoticesQuery.Source.Mapper sourceFieldMapper = new GetNoticesQuery.Source.Mapper();
            final GetNoticesQuery.Status.Mapper statusFieldMapper = new GetNoticesQuery.Status.Mapper();

            public Mapper() {
            }

            public GetNoticesQuery.Notification map(ResponseReader reader) {
                String __typename = reader.readString(GetNoticesQuery.Notification.$responseFields[0]);
                String createdAt = reader.readString(GetNoticesQuery.Notification.$responseFields[1]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetNoticesQuery.Notification.$responseFields[2]);
                String message = reader.readString(GetNoticesQuery.Notification.$responseFields[3]);
                GetNoticesQuery.MetaData metaData = (GetNoticesQuery.MetaData) reader.readObject(GetNoticesQuery.Notification.$responseFields[4], new ResponseReader.ObjectReader<GetNoticesQuery.MetaData>() {
                    public GetNoticesQuery.MetaData read(ResponseReader reader) {
                        return Mapper.this.metaDataFieldMapper.map(reader);
                    }
                });
                String readAt = reader.readString(GetNoticesQuery.Notification.$responseFields[5]);
                GetNoticesQuery.Source source = (GetNoticesQuery.Source) reader.readObject(GetNoticesQuery.Notification.$responseFields[6], new ResponseReader.ObjectReader<GetNoticesQuery.Source>() {
                    public GetNoticesQuery.Source read(ResponseReader reader) {
                        return Mapper.this.sourceFieldMapper.map(reader);
                    }
                });
                GetNoticesQuery.Status status = (GetNoticesQuery.Status) reader.readObject(GetNoticesQuery.Notification.$responseFields[7], new ResponseReader.ObjectReader<GetNoticesQuery.Status>() {
                    public GetNoticesQuery.Status read(ResponseReader reader) {
                        return Mapper.this.statusFieldMapper.map(reader);
                    }
                });
                String title = reader.readString(GetNoticesQuery.Notification.$responseFields[8]);
                String type = reader.readString(GetNoticesQuery.Notification.$responseFields[9]);
                return new GetNoticesQuery.Notification(__typename, createdAt, id, message, metaData, readAt, source, status, title, type);
            }
        }
    }

    public static class Result {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", (Map) null, true, Collections.emptyList()), ResponseField.forList("notifications", "notifications", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer totalCount;
        final List<GetNoticesQuery.Notification> notifications;

        public Result(String __typename, Integer totalCount, List<GetNoticesQuery.Notification> notifications) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.notifications = notifications;
        }

        public Integer getTotalCount() {
            return this.totalCount;
        }

        public List<GetNoticesQuery.Notification> getNotifications() {
            return this.notifications;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetNoticesQuery.Result.$responseFields[0], GetNoticesQuery.Result.this.__typename);
                    writer.writeInt(GetNoticesQuery.Result.$responseFields[1], GetNoticesQuery.Result.this.totalCount);
                    writer.writeList(GetNoticesQuery.Result.$responseFields[2], GetNoticesQuery.Result.this.notifications, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((GetNoticesQuery.Notification) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            return "Result{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", notifications=" + this.notifications + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNoticesQuery.Result> {
            final GetNoticesQuery.Notification.Mapper notificationsFieldMapper = new GetNoticesQuery.Notification.Mapper();

            public Mapper() {
            }

            public GetNoticesQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetNoticesQuery.Result.$responseFields[0]);
                Integer totalCount = reader.readInt(GetNoticesQuery.Result.$responseFields[1]);
                List<GetNoticesQuery.Notification> notifications = reader.readList(GetNoticesQuery.Result.$responseFields[2], new ResponseReader.ListReader<GetNoticesQuery.Notification>() {
                    public GetNoticesQuery.Notification read(ResponseReader.ListItemReader listItemReader) {
                        return (GetNoticesQuery.Notification) listItemReader.readObject(new ResponseReader.ObjectReader<GetNoticesQuery.Notification>() {
                            public GetNoticesQuery.Notification read(ResponseReader reader) {
                                return Mapper.this.notificationsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetNoticesQuery.Result(__typename, totalCount, notifications);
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
                    writer.writeString(GetNoticesQuery.UnreadCount.$responseFields[0], GetNoticesQuery.UnreadCount.this.__typename);
                    writer.writeInt(GetNoticesQuery.UnreadCount.$responseFields[1], GetNoticesQuery.UnreadCount.this.count);
                }
            };
        }

        public String toString() {
            return "UnreadCount{__typename=" + this.__typename + ", count=" + this.count + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNoticesQuery.UnreadCount> {

            public Mapper() {
            }

            public GetNoticesQuery.UnreadCount map(ResponseReader reader) {
                String __typename = reader.readString(GetNoticesQuery.UnreadCount.$responseFields[0]);
                Integer count = reader.readInt(GetNoticesQuery.UnreadCount.$responseFields[1]);
                return new GetNoticesQuery.UnreadCount(__typename, count);
            }
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "notifications", new UnmodifiableMapBuilder(4).put("messageType", "4434").put("entityTypeId", "2972").put("limit", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "limit").build()).put("offset", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "offset").build()).build(), true, Collections.emptyList()), ResponseField.forObject("unreadCount", "unreadNotificationsCount", new UnmodifiableMapBuilder(2).put("messageType", "4434").put("entityTypeId", "2972").build(), true, Collections.emptyList())};
        final GetNoticesQuery.Result result;
        final GetNoticesQuery.UnreadCount unreadCount;

        public Data(GetNoticesQuery.Result result, GetNoticesQuery.UnreadCount unreadCount) {
            this.result = result;
            this.unreadCount = unreadCount;
        }

        public GetNoticesQuery.Result getResult() {
            return this.result;
        }

        public GetNoticesQuery.UnreadCount getUnreadCount() {
            return this.unreadCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetNoticesQuery.Data.$responseFields[0], GetNoticesQuery.Data.this.result != null ? GetNoticesQuery.Data.this.result.marshaller() : null);
                    writer.writeObject(GetNoticesQuery.Data.$responseFields[1], GetNoticesQuery.Data.this.unreadCount != null ? GetNoticesQuery.Data.this.unreadCount.marshaller() : null);
                }
            };
        }

        public String toString() {
            return "Data{result=" + this.result + ", unreadCount=" + this.unreadCount + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<GetNoticesQuery.Data> {
            final GetNoticesQuery.Result.Mapper resultFieldMapper = new GetNoticesQuery.Result.Mapper();
            final GetNoticesQuery.UnreadCount.Mapper unreadCountFieldMapper = new GetNoticesQuery.UnreadCount.Mapper();

            public Mapper() {
            }

            public GetNoticesQuery.Data map(ResponseReader reader) {
                GetNoticesQuery.Result result = (GetNoticesQuery.Result) reader.readObject(GetNoticesQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetNoticesQuery.Result>() {
                    public GetNoticesQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                GetNoticesQuery.UnreadCount unreadCount = (GetNoticesQuery.UnreadCount) reader.readObject(GetNoticesQuery.Data.$responseFields[1], new ResponseReader.ObjectReader<GetNoticesQuery.UnreadCount>() {
                    public GetNoticesQuery.UnreadCount read(ResponseReader reader) {
                        return Mapper.this.unreadCountFieldMapper.map(reader);
                    }
                });
                return new GetNoticesQuery.Data(result, unreadCount);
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
                    writer.writeInt("limit", GetNoticesQuery.Variables.this.limit);
                    writer.writeInt("offset", GetNoticesQuery.Variables.this.offset);
                }
            };
        }
    }

    public static final class Builder {
        private int limit;
        private int offset;

        Builder() {
        }

        public GetNoticesQuery.Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public GetNoticesQuery.Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        public GetNoticesQuery build() {
            return new GetNoticesQuery(this.limit, this.offset);
        }
    }
}
