// Stand-in for the generated messages' OrBuilder interface: a MessageLiteOrBuilder.
package app.proto;

public interface MessageView extends MessageLiteOrBuilder {
}
